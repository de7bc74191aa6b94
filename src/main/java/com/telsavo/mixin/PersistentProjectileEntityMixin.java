/*
 * Gives each class_1665 an attachment stack and a one-time bounce flag, exposed through
 * ArrowAttachmentHolder and saved in the entity's NBT. The bow and crossbow hooks set the
 * attachment. This class hands it to ArrowAttachmentEffects on entity hits, on block hits and at
 * the tail of method_5773. A class_1802.field_8777 attachment makes the first block hit reflect
 * the arrow instead of running the vanilla block-hit logic.
 */
package com.telsavo.mixin;

import com.telsavo.ArrowAttachmentEffects;
import com.telsavo.ArrowAttachmentHolder;

import net.minecraft.class_1297;
import net.minecraft.class_1665;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2520;
import net.minecraft.class_3965;
import net.minecraft.class_3966;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1665.class)
public class PersistentProjectileEntityMixin implements ArrowAttachmentHolder {
	@Unique
	private static final String TELSAVO_NBT_KEY = "ArrowAttachmentsFusion";
	@Unique
	private static final String TELSAVO_BOUNCED_NBT_KEY = "ArrowAttachmentsBounced";

	@Shadow
	protected boolean field_7588;
	@Shadow
	protected int field_7576;

	@Unique
	private class_1799 telsavo$attachment = class_1799.field_8037;
	@Unique
	private boolean telsavo$hasBounced = false;

	@Override
	public class_1799 telsavo$getAttachment() {
		return this.telsavo$attachment;
	}

	@Override
	public void telsavo$setAttachment(class_1799 attachment) {
		// An attachment whose method_7960 is true is kept as field_8037; any other is stored as
		// its method_46651(1).
		this.telsavo$attachment = attachment.method_7960() ? class_1799.field_8037 : attachment.method_46651(1);
	}

	@Inject(method = "method_5652", at = @At("TAIL"))
	private void telsavo$writeAttachment(class_2487 nbt, CallbackInfo ci) {
		// Nothing is written for an attachment whose method_7960 is true, so the bounced flag is
		// only saved next to an attachment.
		if (this.telsavo$attachment.method_7960()) {
			return;
		}

		class_2520 attachmentTag = this.telsavo$attachment.method_46651(1).method_57358(((class_1297) (Object) this).method_56673());
		nbt.method_10566(TELSAVO_NBT_KEY, attachmentTag);
		nbt.method_10556(TELSAVO_BOUNCED_NBT_KEY, this.telsavo$hasBounced);
	}

	@Inject(method = "method_5749", at = @At("TAIL"))
	private void telsavo$readAttachment(class_2487 nbt, CallbackInfo ci) {
		// Without the attachment key, the attachment is reset to field_8037 and telsavo$hasBounced
		// keeps its current value.
		if (!nbt.method_10545(TELSAVO_NBT_KEY)) {
			this.telsavo$attachment = class_1799.field_8037;
			return;
		}

		this.telsavo$attachment = class_1799.method_57359(((class_1297) (Object) this).method_56673(), nbt.method_10562(TELSAVO_NBT_KEY));
		this.telsavo$hasBounced = nbt.method_10577(TELSAVO_BOUNCED_NBT_KEY);
	}

	@Inject(method = "method_24920", at = @At("HEAD"), cancellable = true)
	private void telsavo$bounceSlimeArrow(class_3965 blockHit, CallbackInfo ci) {
		// Only a field_8777 attachment that has not yet bounced diverts the block hit; every other
		// case runs vanilla and then the tail effect hook.
		if (!this.telsavo$attachment.method_31574(class_1802.field_8777) || this.telsavo$hasBounced) {
			return;
		}

		class_1665 projectile = (class_1665) (Object) this;
		class_243 velocity = projectile.method_18798();
		// An arrow whose velocity method_1027 is below 0.001 is left to the vanilla block hit.
		if (velocity.method_1027() < 0.001D) {
			return;
		}

		class_243 normal = new class_243(blockHit.method_17780().method_10148(), blockHit.method_17780().method_10164(), blockHit.method_17780().method_10165());
		// Each axis where the hit face's normal is nonzero flips sign before method_1021(0.78):
		// velocity (1, -2, 0.5) on a face with normal (0, 1, 0) first becomes (1, 2, 0.5).
		class_243 bouncedVelocity = new class_243(
			normal.field_1352 != 0.0D ? -velocity.field_1352 : velocity.field_1352,
			normal.field_1351 != 0.0D ? -velocity.field_1351 : velocity.field_1351,
			normal.field_1350 != 0.0D ? -velocity.field_1350 : velocity.field_1350
		).method_1021(0.78D);

		// The flag is set first, so any second block hit takes the vanilla path. The arrow is then
		// placed at the hit point plus the normal through method_1021(0.08), before the new
		// velocity is set.
		this.telsavo$hasBounced = true;
		this.field_7588 = false;
		this.field_7576 = 0;
		projectile.field_7574 = 0;
		projectile.method_33574(blockHit.method_17784().method_1019(normal.method_1021(0.08D)));
		projectile.method_18799(bouncedVelocity);
		projectile.field_6007 = true;
		// Cancelling at the head also skips the tail hook below, so
		// ArrowAttachmentEffects.applyBlockHit does not run for the bounce.
		ci.cancel();
	}

	@Inject(method = "method_7454", at = @At("TAIL"))
	private void telsavo$applyEntityHitEffect(class_3966 entityHit, CallbackInfo ci) {
		// The attachment is passed on even when its method_7960 is true; none of these three hooks
		// filters it.
		ArrowAttachmentEffects.applyEntityHit((class_1665) (Object) this, entityHit, this.telsavo$attachment);
	}

	@Inject(method = "method_24920", at = @At("TAIL"))
	private void telsavo$applyBlockHitEffect(class_3965 blockHit, CallbackInfo ci) {
		ArrowAttachmentEffects.applyBlockHit((class_1665) (Object) this, blockHit, this.telsavo$attachment);
	}

	@Inject(method = "method_5773", at = @At("TAIL"))
	private void telsavo$tickAttachmentEffect(CallbackInfo ci) {
		ArrowAttachmentEffects.tickArrow((class_1665) (Object) this, this.telsavo$attachment);
	}
}
