// Stand-in for Minecraft 1.21.1: ServerPlayerEntity, joined to the server's player list.
package net.minecraft;

public class class_3222 extends class_1657 {
	public class_3222(class_3218 world) {
		super(world, null);
		world.server.players.add(this);
	}
}
