/*
 * Tests what leaves the bow or crossbow when an attachment is selected. game.aim and game.release
 * draw the bow for 20 world ticks and then release it on both sides. The helpers list the
 * class_1665 entities in spawn order and read each one's attachment through ArrowAttachmentHolder.
 * Other tests cover the class_1671 that a field_8639 attachment launches in place of an arrow, its
 * mob-carrier flag in NBT, and how that flag decides whether a hit mounts the mob.
 */
package com.telsavo;

import static com.telsavo.TestGame.stack;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import net.minecraft.class_1268;
import net.minecraft.class_1309;
import net.minecraft.class_1665;
import net.minecraft.class_1671;
import net.minecraft.class_1764;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2487;
import net.minecraft.class_3417;
import net.minecraft.class_3966;
import org.junit.jupiter.api.Test;

class ShootingTest {
	private static List<class_1665> arrows(TestGame game) {
		// Arrows come back in the order they were added to the world, so index 0 is the first
		// shot.
		return game.world.entities.stream().filter(class_1665.class::isInstance).map(class_1665.class::cast).toList();
	}

	private static class_1799 attachment(class_1665 arrow) {
		return ((ArrowAttachmentHolder) arrow).telsavo$getAttachment();
	}

	@Test
	void releasingTheBowFusesOneSelectedItemToTheArrow() {
		TestGame game = new TestGame(stack(class_1802.field_8477, 3));
		game.aim();
		game.release();
		class_1665 arrow = arrows(game).get(0);
		assertEquals(class_1802.field_8477, attachment(arrow).method_7909());
		// The fused arrow reports 2.5, against 2.0 for a plain one, and slot 1 drops from 3 to 2.
		assertEquals(2.5D, arrow.method_7448());
		assertEquals(2, game.player.method_31548().method_5438(1).count);
	}

	@Test
	void creativeKeepsTheItemAndAnEmptiedSlotShootsAPlainArrow() {
		TestGame game = new TestGame(stack(class_1802.field_8477, 3));
		// With field_7477 set, the shot uses no item, and slot 1 stays at 3.
		game.player.method_31549().field_7477 = true;
		game.aim();
		game.release();
		assertEquals(3, game.player.method_31548().method_5438(1).count);

		game.player.method_31549().field_7477 = false;
		game.aim();
		// Emptying slot 1 after aiming but before release leaves the arrow bare. It is index 1
		// because the creative shot is index 0.
		game.player.method_31548().method_5447(1, class_1799.field_8037);
		game.release();
		assertTrue(attachment(arrows(game).get(1)).method_7960());
		assertEquals(2.0D, arrows(game).get(1).method_7448());
	}

	@Test
	void aFireworkAttachmentLaunchesAMobCarrierRocketInsteadOfTheArrow() {
		TestGame game = new TestGame(stack(class_1802.field_8639, 2));
		game.aim();
		game.release();
		// No arrow is spawned and one item is used. The rocket is entity 2, after the player and
		// the mob that TestGame added.
		assertTrue(arrows(game).isEmpty());
		assertTrue(game.world.sounds.contains(class_3417.field_14712));
		assertEquals(1, game.player.method_31548().method_5438(1).count);
		class_1671 rocket = (class_1671) game.world.entities.get(2);
		class_2487 nbt = new class_2487();
		rocket.method_5652(nbt);
		assertTrue(nbt.method_10577("ArrowAttachmentsMobCarrier"));
	}

	@Test
	void aCrossbowVolleyFusesOneItemToItsFirstArrow() {
		TestGame game = new TestGame(stack(class_1802.field_8680, 2));
		class_1799 crossbow = stack(class_1802.field_8399, 1);
		crossbow.chargedProjectiles = 3;
		game.player.method_31548().method_5447(0, crossbow);
		game.client.method_1574();
		((class_1764) crossbow.method_7909()).method_7777(game.world, game.player, class_1268.field_5808, crossbow, 3.15F, 1.0F, null);
		// Only the first of the three arrows carries field_8680; the other two carry field_8162,
		// and one item is used (2 to 1).
		assertEquals(List.of(class_1802.field_8680, class_1802.field_8162, class_1802.field_8162), arrows(game).stream().map(arrow -> attachment(arrow).method_7909()).toList());
		assertEquals(1, game.player.method_31548().method_5438(1).count);

		game.player.method_31548().method_5447(1, stack(class_1802.field_8639, 2));
		crossbow.chargedProjectiles = 3;
		game.client.method_1574();
		((class_1764) crossbow.method_7909()).method_7777(game.world, game.player, class_1268.field_5808, crossbow, 3.15F, 1.0F, null);
		// With field_8639, the first projectile becomes one rocket, so this volley adds two arrows
		// to the earlier three (five in all), again using one item.
		assertEquals(1, game.world.entities.stream().filter(class_1671.class::isInstance).count());
		assertEquals(5, arrows(game).size());
		assertEquals(1, game.player.method_31548().method_5438(1).count);
	}

	@Test
	void theCarrierRocketMountsTheMobItHitsAndCarriesItUp() {
		TestGame game = new TestGame();
		class_1671 rocket = new class_1671(game.world, stack(class_1802.field_8639, 1), game.player, 0.0D, 1.0D, 0.0D, true);
		((ArrowAttachmentRocket) rocket).telsavo$setMobCarrier(true);
		game.world.method_8649(rocket);
		// The NBT is saved before any hit, so loading it later gives a rocket with the flag set
		// and nothing carried yet.
		class_2487 nbt = new class_2487();
		rocket.method_5652(nbt);
		rocket.method_7454(new class_3966(game.mob));
		// The hit mounts the mob on the rocket and sets the mob's y velocity to 1.15.
		assertEquals(rocket, game.mob.method_5854());
		assertEquals(1.15D, game.mob.method_18798().field_1351);
		for (int tick = 0; tick < 28; tick++) {
			game.world.tick();
		}
		// After 28 ticks, the rocket climbs faster than 1.6 per tick and the mob is above y 30.
		assertTrue(rocket.method_18798().field_1351 > 1.6D);
		assertTrue(game.mob.method_23318() > 30.0D);
		for (int tick = 0; tick < 4; tick++) {
			game.world.tick();
		}
		// At 32 ticks the rocket still exists, and a second hit on the carried mob does not remove
		// it.
		assertFalse(rocket.removed);
		rocket.method_7454(new class_3966(game.mob));
		assertFalse(rocket.removed);
		class_2487 launched = new class_2487();
		rocket.method_5652(launched);

		// This second mob is never added to the world.
		class_1309 secondMob = new class_1309(null, game.world);
		class_1671 loaded = new class_1671(game.world, stack(class_1802.field_8639, 1), game.player, 0.0D, 1.0D, 0.0D, true);
		loaded.method_5749(nbt);
		loaded.method_7454(new class_3966(secondMob));
		assertEquals(loaded, secondMob.method_5854());
		class_1671 loadedLaunched = new class_1671(game.world, stack(class_1802.field_8639, 1), game.player, 0.0D, 1.0D, 0.0D, true);
		loadedLaunched.method_5749(launched);
		// A rocket loaded from the after-launch NBT is removed when it hits the player, rather
		// than mounting it.
		loadedLaunched.method_7454(new class_3966(game.player));
		assertTrue(loadedLaunched.removed);
		class_1671 plain = new class_1671(game.world, stack(class_1802.field_8639, 1), game.player, 0.0D, 1.0D, 0.0D, true);
		// Without the flag, a rocket that hits a mob is removed.
		plain.method_7454(new class_3966(secondMob));
		assertTrue(plain.removed);
	}
}
