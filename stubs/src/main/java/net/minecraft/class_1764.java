// Stand-in for Minecraft 1.21.1: CrossbowItem; a charged stack fires all its projectiles in one volley.
package net.minecraft;

public class class_1764 extends class_1811 {
	public class_1764(String id) {
		super(id);
	}

	public static boolean method_7781(class_1799 stack) {
		return stack.chargedProjectiles > 0;
	}

	public void method_7777(class_1937 world, class_1309 shooter, class_1268 hand, class_1799 stack, float speed, float divergence, class_1309 target) {
		if (world instanceof class_3218) {
			// Each charge fires a plain arrow; the game fires the charged items themselves.
			int count = stack.chargedProjectiles;
			stack.chargedProjectiles = 0;
			shootAll(world, shooter, count, speed, divergence, target);
		}
	}

	@Override
	protected void method_7763(class_1309 shooter, class_1676 projectile, int index, float speed, float divergence, float yaw, class_1309 target) {
		super.method_7763(shooter, projectile, index, speed, divergence, yaw, target);
	}
}
