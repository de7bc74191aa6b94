/*
 * Drives the client side of attachment selection through TestGame. aim() starts using the bow on
 * both sides and ticks the client. class_304.onKeyPressed and class_312 scrolls change the
 * selection. After a client tick, ArrowAttachmentSelections.takeSelectedAttachment on the server
 * player shows what the client chose. Rendering is checked by reading what class_332 and class_759
 * recorded.
 */
package com.telsavo;

import static com.telsavo.TestGame.stack;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import net.minecraft.class_1268;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_304;
import net.minecraft.class_312;
import net.minecraft.class_332;
import net.minecraft.class_4587;
import net.minecraft.class_759;
import org.junit.jupiter.api.Test;

class ClientHudTest {
	@Test
	void aimingPicksTheFirstValidOrLastUsedSlotAndSyncsItToTheServer() {
		// Slot 1 holds field_8786, which aiming passes over, so the first selection is field_8153
		// in slot 2.
		TestGame game = new TestGame(stack(class_1802.field_8786, 1), stack(class_1802.field_8153, 2), stack(class_1802.field_8794, 2));
		game.aim();
		assertEquals(class_1802.field_8153, game.selected());
		// Key 262 steps forward one slot to field_8794, and the following tick lets the server see
		// it.
		class_304.onKeyPressed(262);
		game.client.method_1574();
		assertEquals(class_1802.field_8794, ArrowAttachmentSelections.takeSelectedAttachment(game.player).method_7909());

		// Stopping use leaves the server nothing to take. Aiming again restores field_8794, the
		// last selection, rather than the first valid slot.
		game.clientPlayer.method_6021();
		game.client.method_1574();
		assertTrue(ArrowAttachmentSelections.takeSelectedAttachment(game.player).method_7960());
		game.aim();
		assertEquals(class_1802.field_8794, game.selected());
	}

	@Test
	void withNothingToAttachTheActionBarSaysSoEvery40Ticks() {
		TestGame game = new TestGame(stack(class_1802.field_8603, 1));
		game.aim();
		// The first message comes when aiming starts; 40 more ticks add a second, so there are two
		// in all.
		assertEquals("No attachments in your inventory", game.clientPlayer.actionBar.get(0).getString());
		for (int tick = 0; tick < 40; tick++) {
			game.client.method_1574();
		}
		assertEquals(2, game.clientPlayer.actionBar.size());
	}

	@Test
	void leftRightAndTheWheelCycleTheSelectionWhileAiming() {
		TestGame game = new TestGame(stack(class_1802.field_8601, 1), stack(class_1802.field_8511, 1), stack(class_1802.field_38746, 1));
		class_312 mouse = new class_312();
		game.aim();
		// From the first slot, 263 wraps back to the last one, field_38746, and 262 then wraps
		// forward to field_8601 again.
		class_304.onKeyPressed(263);
		game.client.method_1574();
		assertEquals(class_1802.field_38746, game.selected());
		class_304.onKeyPressed(262);
		game.client.method_1574();
		assertEquals(class_1802.field_8601, game.selected());
		// Scrolling -1 while aiming steps forward to field_8511 and is consumed, leaving scrolled
		// at 0.
		mouse.method_1598(0L, 0.0D, -1.0D);
		assertEquals(class_1802.field_8511, game.selected());
		assertEquals(0.0D, mouse.scrolled);

		// When not aiming, the scroll reaches the mouse and the key changes nothing, so aiming
		// again still shows field_8511.
		game.clientPlayer.method_6021();
		mouse.method_1598(0L, 0.0D, -1.0D);
		assertEquals(-1.0D, mouse.scrolled);
		class_304.onKeyPressed(263);
		game.client.method_1574();
		game.aim();
		assertEquals(class_1802.field_8511, game.selected());
	}

	@Test
	void hudShowsFiveSlotsAroundTheSelectionTheInfoChipAndTheBadge() {
		class_1792[] items = {class_1802.field_8477, class_1802.field_22020, class_1802.field_8894, class_1802.field_8135, class_1802.field_8543, class_1802.field_8680, class_1802.field_8815};
		TestGame game = new TestGame(List.of(items).stream().map(item -> stack(item, 1)).toArray(class_1799[]::new));
		game.aim();
		class_332 hud = new class_332();
		game.client.render(hud);
		// Seven attachments fill slots 1 to 7 with items[0] selected. After one leading items[0],
		// the five-slot window items[5], items[6], items[0], items[1], items[2] wraps from the end
		// of the list.
		assertEquals(List.of(items[0], items[5], items[6], items[0], items[1], items[2]), hud.items.stream().map(class_1799::method_7909).toList());
		assertEquals(List.of("<", ">", "item.minecraft.diamond", "Power", " / ", "Precision Damage"), hud.texts);

		game.clientPlayer.method_6021();
		game.client.method_1574();
		hud = new class_332();
		game.client.render(hud);
		// Once use stops, only items[0] is drawn and there is no text.
		assertEquals(List.of(items[0]), hud.items.stream().map(class_1799::method_7909).toList());
		assertTrue(hud.texts.isEmpty());
	}

	@Test
	void theDrawnArrowCarriesTheSelectedAttachmentInFirstPerson() {
		TestGame game = new TestGame(stack(class_1802.field_8183, 1));
		class_759 renderer = new class_759();
		class_1799 bow = game.clientPlayer.method_6047();
		game.aim();
		renderer.method_3228(game.clientPlayer, 0.0F, 0.0F, class_1268.field_5808, 0.0F, bow, 0.0F, new class_4587(), null, 0);
		// While aiming, the first-person render draws the bow from slot 0 and then the selected
		// field_8183; after use stops, field_8183 is gone.
		assertEquals(List.of(class_1802.field_8102, class_1802.field_8183), renderer.rendered.stream().map(class_1799::method_7909).toList());

		game.clientPlayer.method_6021();
		renderer.rendered.clear();
		renderer.method_3228(game.clientPlayer, 0.0F, 0.0F, class_1268.field_5808, 0.0F, bow, 0.0F, new class_4587(), null, 0);
		assertFalse(renderer.rendered.stream().anyMatch(stack -> stack.method_31574(class_1802.field_8183)));
	}
}
