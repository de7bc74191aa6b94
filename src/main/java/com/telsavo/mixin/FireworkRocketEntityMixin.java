/*
 * Turns a class_1671 flagged through ArrowAttachmentRocket into a carrier that mounts the first
 * qualifying class_1309 it hits and lifts it. The method_7454 head hook mounts the target with
 * method_5873, sets an upward velocity and arms a tick counter. The method_5773 tail hook then
 * keeps the rocket climbing for up to BOOST_TICKS ticks while method_5782 holds. Both flags go to
 * and from NBT, but telsavo$boostTicks does not, so a reloaded rocket gets no further boost.
 */
package com.telsavo.mixin;

import com.telsavo.ArrowAttachmentRocket;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1671;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3966;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1671.class)
public class FireworkRocketEntityMixin implements ArrowAttachmentRocket {
	@Unique
	private static final String MOB_CARRIER_KEY = "ArrowAttachmentsMobCarrier";
	@Unique
	private static final String PASSENGER_LAUNCHED_KEY = "ArrowAttachmentsPassengerLaunched";
	@Unique
	private static final double LAUNCH_UPWARD_SPEED = 1.15D;
	@Unique
	private static final int BOOST_TICKS = 28;

	@Shadow
	private int field_7613;
	@Shadow
	private int field_7612;

	@Unique
	private boolean telsavo$mobCarrier = false;
	@Unique
	private boolean telsavo$passengerLaunched = false;
	@Unique
	private int telsavo$boostTicks = 0;

	@Override
	public void telsavo$setMobCarrier(boolean mobCarrier) {
		this.telsavo$mobCarrier = mobCarrier;
	}

	@Inject(method = "method_7454", at = @At("HEAD"), cancellable = true)
	private void telsavo$launchHitEntity(class_3966 entityHit, CallbackInfo ci) {
		if (!this.telsavo$mobCarrier) {
			return;
		}

		class_1671 rocket = (class_1671) (Object) this;
		class_1297 hitEntity = entityHit.method_17782();
		// Hits on an entity whose method_5854 is this rocket are cancelled outright, so the rocket
		// never acts on its own rider.
		if (hitEntity.method_5854() == rocket) {
			ci.cancel();
			return;
		}

		// The launch happens once, and only where method_8608 is false; later hits, and every hit
		// on the other side, go to vanilla.
		if (this.telsavo$passengerLaunched || rocket.method_37908().method_8608()) {
			return;
		}

		// Targets that aren't class_1309, and the rocket's method_24921 entity, get the vanilla
		// hit.
		if (!(hitEntity instanceof class_1309 livingHit) || hitEntity == rocket.method_24921()) {
			return;
		}

		this.telsavo$passengerLaunched = true;
		this.telsavo$boostTicks = BOOST_TICKS;
		// field_7612 is raised to at least field_7613 + 36: with 5 and 20 it becomes 41, with 5
		// and 60 it stays 60.
		this.field_7612 = Math.max(this.field_7612, this.field_7613 + BOOST_TICKS + 8);

		livingHit.method_5873(rocket, true);
		class_243 rocketVelocity = rocket.method_18798();
		// Horizontal velocity keeps 22% and vertical is replaced: (2.0, 0.5, 1.0) gives (0.44,
		// 1.15, 0.22) for both the rocket and the rider.
		class_243 launchVelocity = rocketVelocity.method_18805(0.22D, 0.0D, 0.22D);
		rocket.method_18800(launchVelocity.field_1352, LAUNCH_UPWARD_SPEED, launchVelocity.field_1350);
		livingHit.method_18800(launchVelocity.field_1352, LAUNCH_UPWARD_SPEED, launchVelocity.field_1350);

		if (rocket.method_37908() instanceof class_3218 serverLevel) {
			serverLevel.method_14199(class_2398.field_11248, rocket.method_23317(), rocket.method_23318(), rocket.method_23321(), 18, 0.22D, 0.22D, 0.22D, 0.05D);
			serverLevel.method_43128(null, rocket.method_23317(), rocket.method_23318(), rocket.method_23321(), class_3417.field_14702, class_3419.field_15248, 1.15F, 1.25F);
		}

		ci.cancel();
	}

	@Inject(method = "method_5773", at = @At("TAIL"))
	private void telsavo$boostPassenger(CallbackInfo ci) {
		if (!this.telsavo$mobCarrier || !this.telsavo$passengerLaunched || this.telsavo$boostTicks <= 0) {
			return;
		}

		class_1671 rocket = (class_1671) (Object) this;
		// Once method_5782 is false the counter is zeroed, so the boost stops for good even if
		// something mounts later.
		if (!rocket.method_5782()) {
			this.telsavo$boostTicks = 0;
			return;
		}

		this.telsavo$boostTicks--;
		class_243 velocity = rocket.method_18798();
		// Each boost tick holds vertical speed at 0.82 or more, adds 0.018, and cuts horizontal by
		// 6%: vy 1.15 becomes 1.168, vy 0.5 becomes 0.838, and x 0.44 becomes 0.4136.
		double upward = Math.max(velocity.field_1351, 0.82D) + 0.018D;
		rocket.method_18800(velocity.field_1352 * 0.94D, upward, velocity.field_1350 * 0.94D);
	}

	@Inject(method = "method_5652", at = @At("TAIL"))
	private void telsavo$writeMobCarrierData(class_2487 nbt, CallbackInfo ci) {
		nbt.method_10556(MOB_CARRIER_KEY, this.telsavo$mobCarrier);
		nbt.method_10556(PASSENGER_LAUNCHED_KEY, this.telsavo$passengerLaunched);
	}

	@Inject(method = "method_5749", at = @At("TAIL"))
	private void telsavo$readMobCarrierData(class_2487 nbt, CallbackInfo ci) {
		this.telsavo$mobCarrier = nbt.method_10577(MOB_CARRIER_KEY);
		this.telsavo$passengerLaunched = nbt.method_10577(PASSENGER_LAUNCHED_KEY);
	}
}
