// Stand-in for Minecraft 1.21.1: LivingEntity. Health, status effects, the two hands and the item in use.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1309 extends class_1297 {
	public float health = 20.0F;
	public float maxHealth = 20.0F;
	public class_1282 lastDamageSource;
	public final Map<class_6880<class_1291>, class_1293> effects = new HashMap<>();
	private class_1799 activeItem = class_1799.field_8037;
	private class_1268 activeHand = class_1268.field_5808;
	private int useTicks;

	public class_1309(class_1299<?> type, class_1937 world) {
		super(type, world);
		this.eyeHeight = 1.62D;
	}

	@Override
	public boolean method_5643(class_1282 source, float amount) {
		// Damage here takes the full amount off health, with none of the armor, resistance or hurt
		// cooldown that Minecraft applies.
		if (!method_5805()) {
			return false;
		}
		lastDamageSource = source;
		health = Math.max(0.0F, health - amount);
		return true;
	}

	@Override
	public boolean method_5805() {
		return super.method_5805() && health > 0.0F;
	}

	public void method_6005(double strength, double x, double z) {
		if (strength <= 0.0D) {
			return;
		}
		field_6007 = true;
		class_243 velocity = method_18798();
		class_243 push = new class_243(x, 0.0D, z).method_1029().method_1021(strength);
		method_18800(velocity.field_1352 / 2.0D - push.field_1352, Math.min(0.4D, velocity.field_1351 / 2.0D + strength), velocity.field_1350 / 2.0D - push.field_1350);
	}

	public boolean method_37222(class_1293 effect, class_1297 source) {
		effects.put(effect.effect(), effect);
		return true;
	}

	public boolean method_6092(class_1293 effect) {
		return method_37222(effect, null);
	}

	public void method_6025(float amount) {
		if (health > 0.0F) {
			health = Math.min(maxHealth, health + amount);
		}
	}

	public class_1799 method_6047() {
		// Both hands are always empty in this class, unlike Minecraft, which returns the stack
		// equipped in that hand.
		return class_1799.field_8037;
	}

	public class_1799 method_6079() {
		return class_1799.field_8037;
	}

	public class_1799 method_5998(class_1268 hand) {
		return hand == class_1268.field_5808 ? method_6047() : method_6079();
	}

	public class_1306 method_6068() {
		return class_1306.field_6183;
	}

	public void method_6019(class_1268 hand) {
		activeHand = hand;
		activeItem = method_5998(hand);
		useTicks = 0;
	}

	public void method_6075() {
		class_1799 stack = activeItem;
		int remainingUseTicks = 72000 - useTicks;
		method_6021();
		stack.method_7909().method_7840(stack, method_37908(), this, remainingUseTicks);
	}

	public void method_6021() {
		activeItem = class_1799.field_8037;
		useTicks = 0;
	}

	public boolean method_6115() {
		return !activeItem.method_7960();
	}

	public class_1799 method_6030() {
		return activeItem;
	}

	public class_1268 method_6058() {
		return activeHand;
	}

	public int method_6048() {
		return useTicks;
	}

	@Override
	public void method_5773() {
		super.method_5773();
		if (method_6115()) {
			useTicks++;
		}
	}
}
