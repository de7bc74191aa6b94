/*
 * Applies item-specific effects from a projectile's class_1799 stack, choosing a branch by
 * comparing the stack's item against fixed class_1802 entries. applyEntityHit runs the
 * living-target chain and then the shared impact chain. applyBlockHit runs the shared impact chain
 * and then the block-placement chain at the block next to the struck face. tickArrow steers the
 * projectile toward the nearest living non-owner entity for a few items. The area helpers, homing,
 * damage-source choice and effects playback read everything from the projectile, its world and the
 * stack, and keep no state between calls.
 */
package com.telsavo;

import java.util.function.Consumer;

import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1303;
import net.minecraft.class_1309;
import net.minecraft.class_1538;
import net.minecraft.class_1665;
import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_2394;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3965;
import net.minecraft.class_3966;
import net.minecraft.class_9334;

/**
 * Runtime effects for attached arrows.
 */
public final class ArrowAttachmentEffects {
	/**
	 * The constructor is private and every member is static, so the class is never instantiated.
	 */
	private ArrowAttachmentEffects() {
	}

	/**
	 * Does nothing when method_8608 on the projectile's world is true or the stack's method_7960
	 * is true. Otherwise a living target gets the item's direct effects first, and then every
	 * target, living or not, gets the shared effects at the hit position.
	 */
	public static void applyEntityHit(class_1665 projectile, class_3966 hit, class_1799 stack) {
		if (projectile.method_37908().method_8608() || stack.method_7960()) {
			return;
		}

		class_1297 target = hit.method_17782();
		class_1792 item = stack.method_7909();
		class_1297 owner = projectile.method_24921();

		// Non-living targets go straight to the shared effects. The owner may be null and is
		// passed on unchanged.
		if (target instanceof class_1309 living) {
			applyLivingHitEffects(projectile, living, owner, item, stack);
		}

		// This call comes after the living effects, so an item listed in both chains hits the
		// struck target directly before its explosion or area effect. field_8814, field_8613,
		// field_38746 and the three wind items are such items.
		applySharedImpactEffects(projectile, hit.method_17784(), item, stack, target);
	}

	public static void applyBlockHit(class_1665 projectile, class_3965 hit, class_1799 stack) {
		if (projectile.method_37908().method_8608() || stack.method_7960()) {
			return;
		}

		class_1792 item = stack.method_7909();
		// Offsets the struck block by the struck face, so placement aims at the neighbouring space
		// in front of the surface, not the struck block itself.
		class_2338 placePos = hit.method_17777().method_10093(hit.method_17780());
		// The shared effects run first and get a null direct entity, which is the only way the
		// field_8803 branch can fire. Any explosion has already happened before placement is
		// attempted.
		applySharedImpactEffects(projectile, hit.method_17784(), item, stack, null);
		applyBlockPlacementEffect(projectile, placePos, item);
	}

	/**
	 * Uses the same guard as the hit methods. field_8449 steers with radius 12 and blend 0.18.
	 * field_8434 and field_27063 steer more weakly, with radius 7 and blend 0.08.
	 */
	public static void tickArrow(class_1665 projectile, class_1799 stack) {
		if (projectile.method_37908().method_8608() || stack.method_7960()) {
			return;
		}

		class_1792 item = stack.method_7909();
		if (item == class_1802.field_8449) {
			homeTowardNearestTarget(projectile, 12.0D, 0.18D);
		} else if (item == class_1802.field_8434 || item == class_1802.field_27063) {
			homeTowardNearestTarget(projectile, 7.0D, 0.08D);
		}
	}

	/**
	 * One else-if chain, so at most one branch runs per hit. Any item named here never reaches the
	 * two component checks at the end, even if its stack carries those components.
	 */
	private static void applyLivingHitEffects(class_1665 projectile, class_1309 target, class_1297 owner, class_1792 item, class_1799 stack) {
		if (item == class_1802.field_8477) {
			// method_5643 takes a damage source and an amount. Most branches build the source from
			// the projectile and owner, and a few use sources that take no arguments.
			target.method_5643(projectile.method_48923().method_48803(projectile, owner), 10.0F);
			impactFx(projectile, target.method_19538(), class_2398.field_11208, 12, 0.25D, 0.12D, class_3417.field_26980, 0.7F, 1.35F);
		} else if (item == class_1802.field_8603) {
			target.method_5643(projectile.method_48923().method_48803(projectile, owner), 18.0F);
			impactFx(projectile, target.method_19538(), class_2398.field_11208, 24, 0.35D, 0.16D, class_3417.field_43154, 0.9F, 1.05F);
		} else if (item == class_1802.field_22020 || item == class_1802.field_22021) {
			target.method_5643(projectile.method_48923().method_48803(projectile, owner), 14.0F);
			// The direction arguments are projectile minus target on x and z, and the first
			// argument is the strength. It is 1.0 here, 2.0, 2.5 or 1.8 in other branches, and 0.9
			// in the branch just below.
			target.method_6005(1.0D, projectile.method_23317() - target.method_23317(), projectile.method_23321() - target.method_23321());
			impactFx(projectile, target.method_19538(), class_2398.field_11203, 10, 0.18D, 0.05D, class_3417.field_14927, 0.8F, 0.75F);
		} else if (item == class_1802.field_22018) {
			target.method_5643(projectile.method_48923().method_48803(projectile, owner), 45.0F);
			target.method_6005(2.0D, projectile.method_23317() - target.method_23317(), projectile.method_23321() - target.method_23321());
		} else if (item == class_1802.field_8782 || item == class_1802.field_8750 || item == class_1802.field_8427) {
			// This is the only branch that builds its source from the projectile alone, without
			// the owner.
			target.method_5643(projectile.method_48923().method_48810(projectile), 20.0F);
			// The second and third class_1293 arguments are the duration and amplifier, here 100
			// and 3. The owner is passed as the effect's source and may be null.
			target.method_37222(new class_1293(class_1294.field_5909, 100, 3), owner);
			target.method_6005(0.9D, projectile.method_23317() - target.method_23317(), projectile.method_23321() - target.method_23321());
		} else if (item == class_1802.field_8281 || item == class_1802.field_22421) {
			target.method_5643(projectile.method_48923().method_48803(projectile, owner), 12.0F);
			target.method_37222(new class_1293(class_1294.field_5909, 120, 2), owner);
			target.method_37222(new class_1293(class_1294.field_5911, 120, 1), owner);
		} else if (item == class_1802.field_8894 || item == class_1802.field_8183 || item == class_1802.field_8814 || item == class_1802.field_8884) {
			target.method_56073(120);
			target.method_5643(projectile.method_48923().method_48813(), 3.0F);
			impactFx(projectile, target.method_19538(), class_2398.field_11240, 18, 0.28D, 0.05D, class_3417.field_15013, 0.7F, 1.2F);
		} else if (item == class_1802.field_8135 || item == class_1802.field_8354) {
			target.method_56073(80);
			target.method_37222(new class_1293(class_1294.field_5909, 80, 1), owner);
			target.method_5643(projectile.method_48923().method_48813(), 4.0F);
			impactFx(projectile, target.method_19538(), class_2398.field_11240, 12, 0.2D, 0.03D, class_3417.field_14640, 0.7F, 0.8F);
		} else if (item == class_1802.field_8680 || item == class_1802.field_8635) {
			target.method_37222(new class_1293(class_1294.field_5899, 120, 1), owner);
			impactFx(projectile, target.method_19538(), class_2398.field_11249, 16, 0.35D, 0.04D, class_3417.field_14657, 0.45F, 1.25F);
		} else if (item == class_1802.field_17515 || item == class_1802.field_8791) {
			target.method_37222(new class_1293(class_1294.field_5920, 100, 0), owner);
			impactFx(projectile, target.method_19538(), class_2398.field_11251, 12, 0.28D, 0.02D, class_3417.field_15027, 0.55F, 0.9F);
		} else if (item == class_1802.field_8613) {
			target.method_5643(projectile.method_48923().method_48833(), 7.0F);
			target.method_37222(new class_1293(class_1294.field_5920, 80, 0), owner);
			target.method_37222(new class_1293(class_1294.field_5912, 160, 0), owner);
			impactFx(projectile, target.method_19538(), class_2398.field_11216, 24, 0.45D, 0.02D, class_3417.field_14934, 0.8F, 1.15F);
		} else if (item == class_1802.field_8777 || item == class_1802.field_8828) {
			target.method_6005(2.5D, projectile.method_23317() - target.method_23317(), projectile.method_23321() - target.method_23321());
			target.method_5762(0.0D, 0.7D, 0.0D);
			impactFx(projectile, target.method_19538(), class_2398.field_11246, 18, 0.25D, 0.08D, class_3417.field_14640, 0.8F, 1.15F);
		} else if (item == class_1802.field_49098 || item == class_1802.field_49821 || item == class_1802.field_39057) {
			// field_39057 deals less damage (4 vs 5) but pushes harder (3.0 vs 2.2) and lifts less
			// (0.45 vs 0.8) than the other two items. windDamageSource picks the source by the
			// owner's type.
			target.method_5643(windDamageSource(projectile, owner), item == class_1802.field_39057 ? 4.0F : 5.0F);
			target.method_6005(item == class_1802.field_39057 ? 3.0D : 2.2D, projectile.method_23317() - target.method_23317(), projectile.method_23321() - target.method_23321());
			target.method_5762(0.0D, item == class_1802.field_39057 ? 0.45D : 0.8D, 0.0D);
			impactFx(projectile, target.method_19538(), class_2398.field_47494, 14, 0.45D, 0.08D, class_3417.field_49045, 0.8F, 1.0F);
		} else if (item == class_1802.field_8815) {
			target.method_37222(new class_1293(class_1294.field_5902, 120, 1), owner);
			target.method_5643(projectile.method_48923().method_48803(projectile, owner), 4.0F);
		} else if (item == class_1802.field_8543 || item == class_1802.field_8426 || item == class_1802.field_8081 || item == class_1802.field_8178 || item == class_1802.field_27876) {
			target.method_37222(new class_1293(class_1294.field_5909, 160, 2), owner);
			target.method_5643(projectile.method_48923().method_48836(), item == class_1802.field_8178 ? 5.0F : 2.0F);
			impactFx(projectile, target.method_19538(), class_2398.field_28013, 18, 0.35D, 0.03D, class_3417.field_27850, 0.65F, 1.4F);
		} else if (item == class_1802.field_8153 || item == class_1802.field_8614) {
			target.method_37222(new class_1293(class_1294.field_5902, 60, 0), owner);
			target.method_37222(new class_1293(class_1294.field_5906, 180, 0), owner);
			// Only field_8614 also buffs the owner, and only when the owner is living. field_8153
			// affects the target alone.
			if (owner instanceof class_1309 livingOwner && item == class_1802.field_8614) {
				livingOwner.method_6092(new class_1293(class_1294.field_5906, 300, 0));
			}
		} else if (item == class_1802.field_8601 || item == class_1802.field_28410) {
			target.method_37222(new class_1293(class_1294.field_5912, 240, 0), owner);
		} else if (item == class_1802.field_8794) {
			target.method_37222(new class_1293(class_1294.field_5919, 100, 0), owner);
		} else if (item == class_1802.field_8511) {
			target.method_37222(new class_1293(class_1294.field_5911, 160, 1), owner);
		} else if (item == class_1802.field_38746) {
			// With no owner, the projectile is passed instead, so method_48821 never receives null
			// here.
			target.method_5643(projectile.method_48923().method_48821(owner == null ? projectile : owner), 11.0F);
			target.method_6005(1.8D, projectile.method_23317() - target.method_23317(), projectile.method_23321() - target.method_23321());
			target.method_37222(new class_1293(class_1294.field_5912, 120, 0), owner);
			impactFx(projectile, target.method_19538(), class_2398.field_38908, 1, 0.0D, 0.0D, class_3417.field_38830, 0.8F, 1.3F);
		} else if (item == class_1802.field_27063 || item == class_1802.field_8759 || item == class_1802.field_8055) {
			target.method_5643(projectile.method_48923().method_48831(), item == class_1802.field_8055 ? 10.0F : 5.0F);
			target.method_37222(new class_1293(class_1294.field_5916, 100, 0), owner);
			impactFx(projectile, target.method_19538(), class_2398.field_11215, 18, 0.35D, 0.05D, class_3417.field_26980, 0.7F, 1.6F);
		} else if (item == class_1802.field_8155 || item == class_1802.field_20402) {
			target.method_5643(projectile.method_48923().method_48815(projectile, owner), item == class_1802.field_20402 ? 10.0F : 5.0F);
			target.method_37222(new class_1293(class_1294.field_5912, 80, 0), owner);
		} else if (item == class_1802.field_20417 || item == class_1802.field_20414 || item == class_1802.field_21086) {
			target.method_37222(new class_1293(class_1294.field_5909, 180, 3), owner);
			target.method_37222(new class_1293(class_1294.field_5911, 100, 0), owner);
			impactFx(projectile, target.method_19538(), class_2398.field_20535, 10, 0.25D, 0.02D, class_3417.field_21072, 0.75F, 0.95F);
		} else if (item == class_1802.field_8864 || item == class_1802.field_8207 || item == class_1802.field_8662 || item == class_1802.field_8434) {
			target.method_5643(projectile.method_48923().method_48831(), item == class_1802.field_8207 ? 12.0F : 5.0F);
			target.method_37222(new class_1293(class_1294.field_5909, 120, 1), owner);
			target.method_5762(0.0D, 0.35D, 0.0D);
		} else if (item == class_1802.field_8463 || item == class_1802.field_8367) {
			// This branch acts on the owner rather than the target. With no living owner nothing
			// happens, and the particles and sound play at the owner's position.
			if (owner instanceof class_1309 livingOwner) {
				// field_8367 gives 10 and field_8463 gives 5.
				livingOwner.method_6025(item == class_1802.field_8367 ? 10.0F : 5.0F);
				livingOwner.method_6092(new class_1293(class_1294.field_5924, 100, 1));
				impactFx(projectile, livingOwner.method_19538(), class_2398.field_11211, 12, 0.3D, 0.04D, class_3417.field_14627, 0.6F, 1.5F);
			}
		} else if (stack.method_57826(class_9334.field_50075)) {
			target.method_37222(new class_1293(class_1294.field_5909, 60, 0), owner);
			target.method_5643(projectile.method_48923().method_48803(projectile, owner), 2.0F);
		} else if (stack.method_57826(class_9334.field_50072)) {
			target.method_5643(projectile.method_48923().method_48803(projectile, owner), 6.0F);
		}
	}

	/**
	 * Runs for both entity and block hits. directEntity is the struck entity, or null on a block
	 * hit. The first four branches end with projectile.method_31472() after their effect; the
	 * other branches leave the projectile alone.
	 */
	private static void applySharedImpactEffects(class_1665 projectile, class_243 pos, class_1792 item, class_1799 stack, class_1297 directEntity) {
		class_1937 world = projectile.method_37908();
		class_1297 owner = projectile.method_24921();

		if (item == class_1802.field_8634) {
			teleportOwner(projectile, pos);
			impactFx(projectile, pos, class_2398.field_11214, 32, 0.55D, 0.08D, class_3417.field_14879, 0.85F, 1.0F);
			projectile.method_31472();
		} else if (item == class_1802.field_8233) {
			// Only x and z are offset, each by a separate randomOffset draw, while y stays at the
			// hit height. The particles still play at the unshifted hit point.
			teleportOwner(projectile, pos.method_1031(randomOffset(world), 0.0D, randomOffset(world)));
			impactFx(projectile, pos, class_2398.field_23190, 24, 0.45D, 0.06D, class_3417.field_14890, 0.8F, 1.2F);
			projectile.method_31472();
		} else if (item == class_1802.field_8626 || item == class_1802.field_8639 || item == class_1802.field_8814) {
			// Only field_8626 uses power 4.0 and passes true with mode field_40891. field_8639 and
			// field_8814 use 1.6, false and field_40888.
			boolean destroysBlocks = item == class_1802.field_8626;
			world.method_8537(owner, pos.field_1352, pos.field_1351, pos.field_1350, item == class_1802.field_8626 ? 4.0F : 1.6F, destroysBlocks, destroysBlocks ? class_1937.class_7867.field_40891 : class_1937.class_7867.field_40888);
			projectile.method_31472();
		} else if (item == class_1802.field_49098 || item == class_1802.field_49821 || item == class_1802.field_39057) {
			// field_39057 pushes within radius 5.0 at strength 2.2, and the other two within 3.5
			// at 1.5. The zero-power method_8537 call follows the push.
			pushNearbyEntities(projectile, pos, item == class_1802.field_39057 ? 5.0D : 3.5D, item == class_1802.field_39057 ? 2.2D : 1.5D);
			impactFx(projectile, pos, class_2398.field_49139, 1, 0.0D, 0.0D, class_3417.field_49045, 1.0F, 0.9F);
			world.method_8537(owner, pos.field_1352, pos.field_1351, pos.field_1350, 0.0F, false, class_1937.class_7867.field_40888);
			projectile.method_31472();
		} else if (item == class_1802.field_8613) {
			// Reaches every living non-owner entity within radius 3 of the hit. On an entity hit
			// this includes the struck target, which the direct branch has already damaged.
			affectNearbyLiving(projectile, pos, 3.0D, target -> {
				target.method_5643(projectile.method_48923().method_48833(), 6.0F);
				target.method_37222(new class_1293(class_1294.field_5920, 80, 0), owner);
			});
		} else if (item == class_1802.field_27051 || item == class_1802.field_8547 || item == class_1802.field_27022) {
			spawnLightning(world, pos);
			impactFx(projectile, pos, class_2398.field_29644, 24, 0.45D, 0.08D, class_3417.field_14956, 0.8F, 1.1F);
		} else if (item == class_1802.field_38746) {
			affectNearbyLiving(projectile, pos, 4.0D, target -> {
				target.method_5643(projectile.method_48923().method_48821(owner == null ? projectile : owner), 6.0F);
				target.method_6005(1.4D, pos.field_1352 - target.method_23317(), pos.field_1350 - target.method_23321());
			});
		} else if (item == class_1802.field_8287 || item == class_1802.field_8687) {
			// Nothing happens outside a class_3218 world. There, field_8687 passes 8 and
			// field_8287 passes 5 to method_31493.
			if (world instanceof class_3218 serverWorld) {
				class_1303.method_31493(serverWorld, pos, item == class_1802.field_8687 ? 8 : 5);
				impactFx(projectile, pos, class_2398.field_11211, 12, 0.35D, 0.06D, class_3417.field_14637, 0.6F, 1.3F);
			}
		} else if (item == class_1802.field_8803 && directEntity == null) {
			placeTemporaryBlock(projectile, class_2338.method_49638(pos), class_2246.field_10343);
		}
	}

	/**
	 * Maps the item to a block placed at the face neighbour. The final class_1747 branch lets any
	 * block item not matched above place its own block.
	 */
	private static void applyBlockPlacementEffect(class_1665 projectile, class_2338 pos, class_1792 item) {
		if (item == class_1802.field_8626) {
			// The explosion has already been handled by the shared impact effects.
			return;
		}

		if (item == class_1802.field_8786) {
			placeTemporaryBlock(projectile, pos, class_2246.field_10343);
		} else if (item == class_1802.field_8810 || item == class_1802.field_22001 || item == class_1802.field_8530) {
			placeTemporaryBlock(projectile, pos, class_2246.field_10336);
		} else if (item == class_1802.field_8187) {
			placeTemporaryBlock(projectile, pos, class_2246.field_10164);
		} else if (item == class_1802.field_8705) {
			placeTemporaryBlock(projectile, pos, class_2246.field_10382);
		} else if (item == class_1802.field_8426 || item == class_1802.field_8081 || item == class_1802.field_8178) {
			// field_8178 places field_10384, and field_8426 and field_8081 place field_10295.
			placeTemporaryBlock(projectile, pos, item == class_1802.field_8178 ? class_2246.field_10384 : class_2246.field_10295);
		} else if (item == class_1802.field_27876 || item == class_1802.field_8543 || item == class_1802.field_8246) {
			placeTemporaryBlock(projectile, pos, class_2246.field_27879);
		} else if (item == class_1802.field_8864 || item == class_1802.field_8207 || item == class_1802.field_8662) {
			placeTemporaryBlock(projectile, pos, class_2246.field_10382);
		} else if (item instanceof class_1747 blockItem) {
			placeTemporaryBlock(projectile, pos, blockItem.method_7711());
		}
	}

	/**
	 * Writes only when method_24794 accepts the position, the state already there passes
	 * method_26215, and the block's default state passes method_26184 at that spot. If any check
	 * fails, the call does nothing.
	 */
	private static void placeTemporaryBlock(class_1665 projectile, class_2338 pos, class_2248 block) {
		class_1937 world = projectile.method_37908();
		if (!world.method_24794(pos) || !world.method_8320(pos).method_26215()) {
			return;
		}

		class_2680 state = block.method_9564();
		if (state.method_26184(world, pos)) {
			world.method_8652(pos, state, 3);
		}
	}

	/**
	 * With no owner it returns before moving anything. Otherwise it moves the owner to pos and
	 * resets the owner's field_6017 to 0.
	 */
	private static void teleportOwner(class_1665 projectile, class_243 pos) {
		class_1297 owner = projectile.method_24921();
		if (owner == null) {
			return;
		}

		owner.method_5859(pos.field_1352, pos.field_1351, pos.field_1350);
		owner.field_6017 = 0.0F;
	}

	/**
	 * Scans the projectile's bounding box grown by radius for living, non-owner entities passing
	 * method_5805, and keeps the one with the smallest method_5858 value. The box is a cube, so
	 * entities near its corners, slightly beyond radius, can still be chosen.
	 */
	private static void homeTowardNearestTarget(class_1665 projectile, double radius, double strength) {
		class_1297 owner = projectile.method_24921();
		class_238 searchBox = projectile.method_5829().method_1014(radius);
		class_1309 nearest = null;
		double nearestDistance = Double.MAX_VALUE;
		// owner is read once before the scan so the filter lambda can use it. A null owner
		// excludes no candidate.
		for (class_1297 entity : projectile.method_37908().method_8333(projectile, searchBox, candidate -> candidate instanceof class_1309 && candidate != owner && candidate.method_5805())) {
			double distance = entity.method_5858(projectile);
			if (distance < nearestDistance) {
				nearestDistance = distance;
				nearest = (class_1309) entity;
			}
		}

		if (nearest == null) {
			return;
		}

		class_243 velocity = projectile.method_18798();
		// desired points from the projectile to the target's method_33571 point and is rescaled to
		// the current speed's length. Blending by strength therefore bends the path toward the
		// target each tick without raising the magnitude of desired.
		class_243 desired = nearest.method_33571().method_1020(projectile.method_19538()).method_1029().method_1021(velocity.method_1033());
		projectile.method_18799(velocity.method_35590(desired, strength));
	}

	/**
	 * Pushes each living entity in range straight away from pos, with the length set by strength
	 * and an upward lift added.
	 */
	private static void pushNearbyEntities(class_1665 projectile, class_243 pos, double radius, double strength) {
		affectNearbyLiving(projectile, pos, radius, target -> {
			class_243 push = target.method_19538().method_1020(pos);
			// An entity sitting almost exactly at pos (value below 0.001) has no usable direction
			// away from it, so the push falls back to straight up before normalizing.
			if (push.method_1027() < 0.001D) {
				push = new class_243(0.0D, 1.0D, 0.0D);
			}
			push = push.method_1029().method_1021(strength);
			// The vertical part gets 0.4 added and is floored at 0.45, so every push lifts. For
			// example, strength 1.5 aimed sideways gives y = max(0.45, 0.0 + 0.4) = 0.45, and
			// aimed straight up gives 1.9.
			target.method_5762(push.field_1352, Math.max(0.45D, push.field_1351 + 0.4D), push.field_1350);
			target.field_6037 = true;
		});
	}

	/**
	 * Collects candidates from a cube 2·radius wide centred on pos, then keeps only those whose
	 * method_5707 value to pos is at most radius squared, turning the cube into a sphere. For
	 * example, radius 3 gives a 6-wide box and a limit of 9.
	 */
	private static void affectNearbyLiving(class_1665 projectile, class_243 pos, double radius, Consumer<class_1309> effect) {
		class_1297 owner = projectile.method_24921();
		class_238 box = class_238.method_30048(pos, radius * 2.0D, radius * 2.0D, radius * 2.0D);
		for (class_1297 entity : projectile.method_37908().method_8333(projectile, box, candidate -> candidate instanceof class_1309 && candidate != owner && candidate.method_5805())) {
			if (entity.method_5707(pos) <= radius * radius) {
				effect.accept((class_1309) entity);
			}
		}
	}

	/**
	 * A living owner gets a source built from both projectile and owner. Anything else, null
	 * included, gets the argument-free method_48830 source.
	 */
	private static class_1282 windDamageSource(class_1665 projectile, class_1297 owner) {
		if (owner instanceof class_1309 livingOwner) {
			return projectile.method_48923().method_55648(projectile, livingOwner);
		}
		return projectile.method_48923().method_48830();
	}

	/**
	 * Nothing spawns outside a class_3218 world. The class_1538 entity is positioned at the exact
	 * hit point before method_8649 adds it.
	 */
	private static void spawnLightning(class_1937 world, class_243 pos) {
		if (world instanceof class_3218 serverWorld) {
			class_1538 lightning = new class_1538(class_1299.field_6112, serverWorld);
			lightning.method_29495(pos);
			serverWorld.method_8649(lightning);
		}
	}

	/**
	 * Particles are sent only on a class_3218 world, 0.2 above pos and with equal spread on all
	 * three axes. The sound plays at pos itself on any world, with a null first argument and
	 * category class_3419.field_15248.
	 */
	private static void impactFx(class_1665 projectile, class_243 pos, class_2394 particle, int count, double spread, double speed, class_3414 sound, float volume, float pitch) {
		class_1937 world = projectile.method_37908();
		if (world instanceof class_3218 serverWorld) {
			serverWorld.method_14199(particle, pos.field_1352, pos.field_1351 + 0.2D, pos.field_1350, count, spread, spread, spread, speed);
		}
		world.method_43128(null, pos.field_1352, pos.field_1351, pos.field_1350, sound, class_3419.field_15248, volume, pitch);
	}

	/**
	 * Scales a draw from method_43058 around its midpoint. A draw of 0.75 gives (0.75 - 0.5) * 8 =
	 * 2.0, and a draw of 0.0 gives -4.0.
	 */
	private static double randomOffset(class_1937 world) {
		return (world.field_9229.method_43058() - 0.5D) * 8.0D;
	}
}
