// Stand-in for Minecraft 1.21.1: HeldItemRenderer; renderFirstPersonItem calls renderItem in its crossbow branch, else in its other branch, and renderItem records the stack.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_759 {
	public final List<class_1799> rendered = new ArrayList<>();

	public void method_3228(class_742 player, float tickDelta, float pitch, class_1268 hand, float swingProgress, class_1799 item, float equipProgress, class_4587 matrices, class_4597 vertexConsumers, int light) {
		boolean rightArm = (hand == class_1268.field_5808 ? player.method_6068() : player.method_6068().method_5928()) == class_1306.field_6183;
		class_811 mode = rightArm ? class_811.field_4322 : class_811.field_4321;
		// Empty stacks reach renderItem here; the game draws the bare arm for them instead.
		if (item.method_7909() instanceof class_1764) {
			method_3233(player, item, mode, !rightArm, matrices, vertexConsumers, light);
		} else {
			method_3233(player, item, mode, !rightArm, matrices, vertexConsumers, light);
		}
	}

	public void method_3233(class_1309 entity, class_1799 stack, class_811 renderMode, boolean leftHanded, class_4587 matrices, class_4597 vertexConsumers, int light) {
		rendered.add(stack);
	}
}
