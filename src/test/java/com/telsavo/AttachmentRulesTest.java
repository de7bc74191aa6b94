/*
 * Checks which stacks ArrowAttachmentRules.isValidAttachment accepts, and checks that
 * ArrowAttachmentSelections drops the server's selection when given a slot past the inventory.
 */
package com.telsavo;

import static com.telsavo.TestGame.stack;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.class_1799;
import net.minecraft.class_1802;
import org.junit.jupiter.api.Test;

class AttachmentRulesTest {
	@Test
	void onlyListedItemsAreAttachmentsAndOfBlockItemsOnlyTnt() {
		assertTrue(ArrowAttachmentRules.isValidAttachment(stack(class_1802.field_8626, 1)));
		assertTrue(ArrowAttachmentRules.isValidAttachment(stack(class_1802.field_8477, 1)));
		assertFalse(ArrowAttachmentRules.isValidAttachment(stack(class_1802.field_17515, 1)));
		// The bow and arrow items that TestGame puts in slots 0 and 35 are rejected, and so is the
		// empty stack below.
		assertFalse(ArrowAttachmentRules.isValidAttachment(stack(class_1802.field_8102, 1)));
		assertFalse(ArrowAttachmentRules.isValidAttachment(stack(class_1802.field_8107, 1)));
		assertFalse(ArrowAttachmentRules.isValidAttachment(class_1799.field_8037));
	}

	@Test
	void aSlotOutsideTheInventoryClearsTheServerSelection() {
		TestGame game = new TestGame(stack(class_1802.field_8477, 2));
		ArrowAttachmentSelections.setSelectedSlot(game.player, 1);
		// 36 is one past slot 35, the last slot TestGame fills. After it, the server gives an
		// empty stack, and slot 1 keeps both items.
		ArrowAttachmentSelections.setSelectedSlot(game.player, 36);
		assertTrue(ArrowAttachmentSelections.takeSelectedAttachment(game.player).method_7960());
		assertEquals(2, game.player.method_31548().method_5438(1).count);
	}
}
