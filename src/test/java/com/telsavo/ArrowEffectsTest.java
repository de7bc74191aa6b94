/*
 * Tests what an arrow does on impact according to the one item attached to it through
 * ArrowAttachmentHolder. The helpers build an arrow owned by the TestGame player, attach the item,
 * and add the arrow to a world. They then drive the hit by calling method_7454 with a class_3966
 * around the mob, or method_24920 with a class_3965 on a block face. The assertions read the mob's
 * health, effects, velocity and last damage source; the world's blocks, explosions and entities;
 * and the arrow's saved NBT. State such as the mob's health carries over between hits inside one
 * test.
 */
package com.telsavo;

import static com.telsavo.TestGame.stack;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1303;
import net.minecraft.class_1538;
import net.minecraft.class_1665;
import net.minecraft.class_1792;
import net.minecraft.class_1802;
import net.minecraft.class_1927;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_3965;
import net.minecraft.class_3966;
import net.minecraft.class_638;
import org.junit.jupiter.api.Test;

class ArrowEffectsTest {
	/**
	 * JUnit creates a new instance for each test method by default, so every test starts from the
	 * layout a new TestGame sets up.
	 */
	private final TestGame game = new TestGame();

	/**
	 * Taking the world as a parameter lets a test build the same arrow in a class_638 world, the
	 * type TestGame gives its client player, as well as in the server world.
	 */
	private class_1665 arrow(class_1937 world, class_1792 item) {
		class_1665 arrow = new class_1665(world, game.player);
		((ArrowAttachmentHolder) arrow).telsavo$setAttachment(stack(item, 1));
		world.method_8649(arrow);
		return arrow;
	}

	private class_1665 hitMob(class_1792 item) {
		class_1665 arrow = arrow(game.world, item);
		arrow.method_7454(new class_3966(game.mob));
		return arrow;
	}

	private class_1665 hitBlock(class_1792 item, class_2338 pos, class_2350 side) {
		class_1665 arrow = arrow(game.world, item);
		// The hit point is always the centre of the top face of pos, whatever side is passed: for
		// (0, 0, 8) it is (0.5, 1.0, 8.5), the point the pearl test later expects the player at.
		arrow.method_24920(new class_3965(new class_243(pos.x() + 0.5D, pos.y() + 1.0D, pos.z() + 0.5D), side, pos, false));
		return arrow;
	}

	/**
	 * Resets the mob to 100 health so the result is the damage of this one hit (86 health left
	 * gives 14), and checks the name of the damage source the hit left on the mob.
	 */
	private float damageOf(class_1792 item, String source) {
		game.mob.health = 100.0F;
		hitMob(item);
		assertEquals(source, game.mob.lastDamageSource.name());
		return 100.0F - game.mob.health;
	}

	@Test
	void anEntityHitDoesTheItemsEffectOnTheServerOnly() {
		hitMob(class_1802.field_8680);
		// The effect records compare by effect, duration and amplifier, so this requires exactly
		// 120 ticks at amplifier 1.
		assertEquals(new class_1293(class_1294.field_5899, 120, 1), game.mob.effects.get(class_1294.field_5899));
		hitMob(class_1802.field_8477);
		// Health is not reset in this test, so 10 is what remains after both hits.
		assertEquals(10.0F, game.mob.health);

		// The health staying at 10 shows that a hit in a class_638 world changes nothing on the
		// mob.
		class_1665 clientArrow = arrow(new class_638(), class_1802.field_8477);
		clientArrow.method_7454(new class_3966(game.mob));
		assertEquals(10.0F, game.mob.health);
	}

	@Test
	void damageItemsUseTheirNamedSourcesAndKnockback() {
		assertEquals(14.0F, damageOf(class_1802.field_22020, "arrow"));
		// A positive z velocity means the same hit also pushed the mob along +z.
		assertTrue(game.mob.method_18798().field_1350 > 0.0D);
		assertEquals(3.0F, damageOf(class_1802.field_8894, "on_fire"));
		assertEquals(120, game.mob.fireTicks);
		assertEquals(5.0F, damageOf(class_1802.field_49098, "wind_charge"));
		assertEquals(12.0F, damageOf(class_1802.field_8207, "magic"));
		assertEquals(2.0F, damageOf(class_1802.field_8543, "freeze"));
		assertEquals(17.0F, damageOf(class_1802.field_38746, "sonic_boom"));
	}

	@Test
	void statusEffectsHealingAndTheFoodAndMaxDamageFallbacks() {
		hitMob(class_1802.field_8815);
		assertEquals(new class_1293(class_1294.field_5902, 120, 1), game.mob.effects.get(class_1294.field_5902));
		hitMob(class_1802.field_8794);
		assertEquals(new class_1293(class_1294.field_5919, 100, 0), game.mob.effects.get(class_1294.field_5919));

		// The shooter starts at 10 health so the heal can be measured: 10 to 15 is 5, and the
		// regeneration lands on the player, not on the mob.
		game.player.health = 10.0F;
		hitMob(class_1802.field_8463);
		assertEquals(15.0F, game.player.health);
		assertEquals(new class_1293(class_1294.field_5924, 100, 1), game.player.effects.get(class_1294.field_5924));

		assertEquals(2.0F, damageOf(class_1802.field_8233, "arrow"));
		assertEquals(new class_1293(class_1294.field_5909, 60, 0), game.mob.effects.get(class_1294.field_5909));
		// A squared distance of at most 32 keeps the player within about 5.66 blocks of the mob
		// after the hit.
		assertTrue(game.player.method_19538().method_1025(game.mob.method_19538()) <= 32.0D);
		assertEquals(6.0F, damageOf(class_1802.field_8547, "arrow"));
		// Exactly one class_1538 may exist after all the hits of this test.
		assertEquals(1, game.world.entities.stream().filter(class_1538.class::isInstance).count());
	}

	@Test
	void aBlockHitDoesTheSharedImpactAndPlacesTheBlockOnTheFaceIntoAirOnly() {
		class_2338 ground = new class_2338(0, 0, 8);
		hitBlock(class_1802.field_8187, ground, class_2350.field_11036);
		assertEquals(class_2246.field_10164, game.world.method_8320(ground.method_10093(class_2350.field_11036)).block());
		// The second hit on the same face finds the earlier block already there and leaves it, so
		// placement goes only into air.
		hitBlock(class_1802.field_8705, ground, class_2350.field_11036);
		assertEquals(class_2246.field_10164, game.world.method_8320(ground.method_10093(class_2350.field_11036)).block());
		// A hit on top of y 319 would place at y 320; nothing may end up at or above that height.
		hitBlock(class_1802.field_8705, new class_2338(0, 319, 0), class_2350.field_11036);
		assertTrue(game.world.blocks.keySet().stream().noneMatch(pos -> pos.y() >= 320));
		hitBlock(class_1802.field_8803, new class_2338(4, 0, 0), class_2350.field_11036);
		assertEquals(class_2246.field_10343, game.world.method_8320(new class_2338(4, 1, 0)).block());

		// The pearl hit moves the player onto the hit point (0.5, 1.0, 8.5), a squared distance of
		// 0, and removes the arrow.
		class_1665 pearl = hitBlock(class_1802.field_8634, ground, class_2350.field_11036);
		assertEquals(0.0D, game.player.method_19538().method_1025(new class_243(0.5D, 1.0D, 8.5D)));
		assertTrue(pearl.removed);
		hitBlock(class_1802.field_8626, ground, class_2350.field_11036);
		hitBlock(class_1802.field_8639, ground, class_2350.field_11036);
		// Explosions are listed in hit order: power 4.0 for field_8626, then 1.6 for field_8639,
		// and the two source types follow the same order.
		assertEquals(List.of(4.0F, 1.6F), game.world.explosions.stream().map(class_1927::power).toList());
		assertEquals(List.of(class_1937.class_7867.field_40891, class_1937.class_7867.field_40888), game.world.explosions.stream().map(class_1927::sourceType).toList());
		hitBlock(class_1802.field_8687, ground, class_2350.field_11036);
		// The entity spawned last is a single orb holding all 8 experience.
		assertEquals(8, ((class_1303) game.world.entities.get(game.world.entities.size() - 1)).amount);
		hitBlock(class_1802.field_27051, ground, class_2350.field_11036);
		assertTrue(game.world.entities.get(game.world.entities.size() - 1) instanceof class_1538);
	}

	@Test
	void windAndDragonBreathReachLivingEntitiesNearTheImpact() {
		// The hit point is (0.5, 0.0, 6.5), about 1.58 blocks from the mob at (0, 0, 5), so the
		// mob is pushed toward -z, away from the impact, and upward by at least 0.45.
		class_2338 nearMob = new class_2338(0, -1, 6);
		hitBlock(class_1802.field_49098, nearMob, class_2350.field_11036);
		assertTrue(game.mob.method_18798().field_1350 < 0.0D && game.mob.method_18798().field_1351 >= 0.45D);
		hitBlock(class_1802.field_8613, nearMob, class_2350.field_11036);
		// 14 is the mob's health after both impacts, and the last damage is named dragon_breath.
		assertEquals(14.0F, game.mob.health);
		assertEquals("dragon_breath", game.mob.lastDamageSource.name());
	}

	@Test
	void enderEyeArrowsHomeOnTheNearestMobWithin12AmethystWithin7() {
		// The mob is moved from z 5 to z 10 before the two arrows are spawned, and both arrows
		// start flying along +x only.
		game.mob.method_33574(new class_243(0.0D, 0.0D, 10.0D));
		class_1665 eye = arrow(game.world, class_1802.field_8449);
		class_1665 amethyst = arrow(game.world, class_1802.field_27063);
		eye.method_18800(1.0D, 0.0D, 0.0D);
		amethyst.method_18800(1.0D, 0.0D, 0.0D);
		// After one world tick, the field_8449 arrow has turned toward the mob and gained z
		// velocity, while the field_27063 arrow keeps a z velocity of exactly 0.
		game.world.tick();
		assertTrue(eye.method_18798().field_1350 > 0.1D);
		assertEquals(0.0D, amethyst.method_18798().field_1350);
	}

	@Test
	void aSlimeBallArrowBouncesOnceAndTheBounceSurvivesNbt() {
		class_1665 slime = arrow(game.world, class_1802.field_8777);
		slime.method_18800(0.0D, 0.0D, 1.0D);
		class_3965 wall = new class_3965(new class_243(0.0D, 1.5D, 3.0D), class_2350.field_11043, new class_2338(0, 1, 3), false);
		slime.method_24920(wall);
		// A z velocity of 1 into the wall comes back as -0.78; the 1e-9 tolerance absorbs double
		// rounding.
		assertEquals(-0.78D, slime.method_18798().field_1350, 1.0E-9D);
		class_2487 nbt = new class_2487();
		slime.method_5652(nbt);
		// After the bounce the arrow is not stuck in the wall.
		assertFalse(nbt.method_10577("inGround"));

		// An arrow loaded from that NBT gets the same attachment back and sticks on the same hit,
		// so the spent bounce was saved as well.
		class_1665 loaded = new class_1665(game.world, game.player);
		loaded.method_5749(nbt);
		assertEquals(class_1802.field_8777, ((ArrowAttachmentHolder) loaded).telsavo$getAttachment().method_7909());
		loaded.method_18800(0.0D, 0.0D, 1.0D);
		loaded.method_24920(wall);
		class_2487 stuck = new class_2487();
		loaded.method_5652(stuck);
		assertTrue(stuck.method_10577("inGround"));

		class_2487 plain = new class_2487();
		new class_1665(game.world, game.player).method_5652(plain);
		// An arrow without an attachment writes no ArrowAttachmentsFusion key.
		assertFalse(plain.method_10545("ArrowAttachmentsFusion"));
	}
}
