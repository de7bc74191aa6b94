// Stand-in for Minecraft 1.21.1: AbstractClientPlayerEntity.
package net.minecraft;

public class class_742 extends class_1657 {
	protected class_742(class_638 world, class_1657 twin) {
		super(world, twin);
	}
}
