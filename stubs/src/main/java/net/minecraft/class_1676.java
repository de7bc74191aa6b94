// Stand-in for Minecraft 1.21.1: ProjectileEntity, with its owner; the game's collision check calls the hit methods.
package net.minecraft;

public class class_1676 extends class_1297 {
	private final class_1297 owner;

	protected class_1676(class_1937 world, class_1297 owner) {
		super(null, world);
		this.owner = owner;
		if (owner != null) {
			method_5859(owner.method_23317(), owner.method_23320() - 0.1D, owner.method_23321());
		}
	}

	public class_1297 method_24921() {
		return owner;
	}

	public void method_24919(class_1297 shooter, float pitch, float yaw, float roll, float speed, float divergence) {
		double radians = Math.PI / 180.0D;
		// Divergence and the shooter's own motion are ignored here, unlike Minecraft, which adds
		// both.
		class_243 direction = new class_243(-Math.sin(yaw * radians) * Math.cos(pitch * radians), -Math.sin((pitch + roll) * radians), Math.cos(yaw * radians) * Math.cos(pitch * radians));
		method_18799(direction.method_1029().method_1021(speed));
	}

	public void method_7454(class_3966 hit) {
	}

	public void method_24920(class_3965 hit) {
	}
}
