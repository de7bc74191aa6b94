// Stand-in for Minecraft 1.21.1: BowItem; released on the server, it shoots one arrow from the inventory with the pull's speed.
package net.minecraft;

public class class_1753 extends class_1811 {
	public class_1753(String id) {
		super(id);
	}

	@Override
	public void method_7840(class_1799 stack, class_1937 world, class_1309 user, int remainingUseTicks) {
		float seconds = (72000 - remainingUseTicks) / 20.0F;
		float pull = Math.min(1.0F, (seconds * seconds + seconds * 2.0F) / 3.0F);
		if (!(user instanceof class_1657 player) || !(world instanceof class_3218) || pull < 0.1F) {
			return;
		}
		if (!player.method_31549().field_7477) {
			// Only plain arrows in the 36 main slots count here; Minecraft also checks the hands
			// and accepts other arrow kinds.
			class_1799 arrows = arrowsOf(player.method_31548());
			if (arrows.method_7960()) {
				return;
			}
			arrows.method_7934(1);
		}
		shootAll(world, player, 1, pull * 3.0F, 1.0F, null);
	}

	private static class_1799 arrowsOf(class_1661 inventory) {
		for (int slot = 0; slot < 36; slot++) {
			if (inventory.method_5438(slot).method_31574(class_1802.field_8107)) {
				return inventory.method_5438(slot);
			}
		}
		return class_1799.field_8037;
	}

	@Override
	protected void method_7763(class_1309 shooter, class_1676 projectile, int index, float speed, float divergence, float yaw, class_1309 target) {
		super.method_7763(shooter, projectile, index, speed, divergence, yaw, target);
	}
}
