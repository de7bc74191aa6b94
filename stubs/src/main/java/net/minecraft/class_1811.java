// Stand-in for Minecraft 1.21.1: RangedWeaponItem; shooting runs as in the game: each projectile is aimed by shoot, then spawned.
package net.minecraft;

public abstract class class_1811 extends class_1792 {
	protected class_1811(String id) {
		super(id);
	}

	protected void shootAll(class_1937 world, class_1309 shooter, int count, float speed, float divergence, class_1309 target) {
		for (int i = 0; i < count; i++) {
			// Always an arrow here, unlike the game's per-stack projectiles.
			class_1665 arrow = new class_1665(world, shooter);
			method_7763(shooter, arrow, i, speed, divergence, i == 0 ? 0.0F : (i % 2 == 1 ? -10.0F : 10.0F), target);
			world.method_8649(arrow);
		}
	}

	protected void method_7763(class_1309 shooter, class_1676 projectile, int index, float speed, float divergence, float yaw, class_1309 target) {
		projectile.method_24919(shooter, shooter.method_36455(), shooter.method_36454() + yaw, 0.0F, speed, divergence);
	}
}
