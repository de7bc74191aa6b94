// Stand-in for Minecraft 1.21.1: ClientPlayerEntity, the client's twin of a server player.
package net.minecraft;

public class class_746 extends class_742 {
	public class_746(class_638 world, class_3222 serverPlayer) {
		super(world, serverPlayer);
	}
}
