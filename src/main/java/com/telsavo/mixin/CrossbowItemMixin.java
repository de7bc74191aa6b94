/*
 * Carries a player's selected attachment from a class_1764 shot to the projectile it fires. The
 * head of method_7777 takes the selection and parks it in a static map keyed by the player's
 * method_5667 UUID. method_7763 then removes that entry and either swaps the projectile for a
 * mob-carrier class_1671 or stores the attachment on a class_1665 arrow. The tail of method_7777
 * clears any entry left over, so the handoff only works when method_7763 runs inside method_7777
 * for the same player.
 */
package com.telsavo.mixin;

import com.telsavo.ArrowAttachmentHolder;
import com.telsavo.ArrowAttachmentRocket;
import com.telsavo.ArrowAttachmentSelections;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.class_1268;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1665;
import net.minecraft.class_1671;
import net.minecraft.class_1676;
import net.minecraft.class_1764;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1764.class)
public class CrossbowItemMixin {
	/**
	 * Shared by all class_1764 instances, with one entry per player at most, so a later put
	 * replaces an earlier one.
	 */
	private static final Map<UUID, class_1799> telsavo$crossbowAttachments = new HashMap<>();

	@Inject(method = "method_7777", at = @At("HEAD"))
	private void telsavo$prepareCrossbowAttachment(class_1937 world, class_1309 shooter, class_1268 hand, class_1799 stack, float speed, float divergence, class_1309 target, CallbackInfo ci) {
		if (!(shooter instanceof class_1657 player)) {
			return;
		}

		class_1799 attachment = ArrowAttachmentSelections.takeSelectedAttachment(player);
		if (!attachment.method_7960()) {
			telsavo$crossbowAttachments.put(player.method_5667(), attachment);
		}
	}

	/**
	 * Removes any attachment that no method_7763 call consumed, so it cannot reach a later shot.
	 */
	@Inject(method = "method_7777", at = @At("TAIL"))
	private void telsavo$clearCrossbowAttachment(class_1937 world, class_1309 shooter, class_1268 hand, class_1799 stack, float speed, float divergence, class_1309 target, CallbackInfo ci) {
		if (!(shooter instanceof class_1657 player)) {
			return;
		}

		telsavo$crossbowAttachments.remove(player.method_5667());
	}

	@Inject(method = "method_7763", at = @At("HEAD"), cancellable = true)
	private void telsavo$attachCrossbowItem(class_1309 shooter, class_1676 projectile, int index, float speed, float divergence, float yaw, class_1309 target, CallbackInfo ci) {
		if (!(shooter instanceof class_1657 player)) {
			return;
		}

		// Removing instead of reading means the first method_7763 call of a shot consumes the
		// attachment; with several projectiles, later calls see null and get nothing.
		class_1799 attachment = telsavo$crossbowAttachments.remove(player.method_5667());
		if (attachment == null || attachment.method_7960()) {
			return;
		}

		// Same rocket swap as the bow hook: it spawns 0.15 below method_23320 at speed times 0.75,
		// then drops the original projectile and cancels.
		if (attachment.method_31574(class_1802.field_8639) && shooter.method_37908() instanceof class_3218 serverLevel) {
			class_1671 fireworkRocket = new class_1671(serverLevel, attachment.method_46651(1), shooter, shooter.method_23317(), shooter.method_23320() - 0.15D, shooter.method_23321(), true);
			((ArrowAttachmentRocket) fireworkRocket).telsavo$setMobCarrier(true);
			fireworkRocket.method_24919(shooter, shooter.method_36455(), shooter.method_36454() + yaw, 0.0F, speed * 0.75F, divergence);
			serverLevel.method_8649(fireworkRocket);
			serverLevel.method_43128(null, shooter.method_23317(), shooter.method_23318(), shooter.method_23321(), class_3417.field_14712, class_3419.field_15248, 1.0F, 1.1F);
			projectile.method_31472();
			ci.cancel();
			return;
		}

		// A projectile that isn't class_1665 with a non-rocket attachment gets nothing, and the
		// removed entry is not put back.
		if (projectile instanceof class_1665 crossbowArrow) {
			((ArrowAttachmentHolder) crossbowArrow).telsavo$setAttachment(attachment.method_46651(1));
			crossbowArrow.method_7438(crossbowArrow.method_7448() + 0.5D);
		}
	}
}
