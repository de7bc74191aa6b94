// Stand-in for Minecraft 1.21.1: MinecraftClient. A tick ticks the player, then runs END_CLIENT_TICK; a frame runs HudRenderCallback.
package net.minecraft;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.server.MinecraftServer;

public class class_310 {
	private static final class_310 INSTANCE = new class_310();
	public class_746 field_1724;
	public class_437 field_1755;
	public final class_327 field_1772 = new class_327();
	public MinecraftServer server;

	public static class_310 method_1551() {
		return INSTANCE;
	}

	public void method_1574() {
		if (field_1724 != null) {
			// Ticks only the player; the game also ticks the world and its other entities.
			field_1724.method_5773();
		}
		ClientTickEvents.END_CLIENT_TICK.listeners.forEach(listener -> listener.onEndTick(this));
	}

	public void render(class_332 context) {
		HudRenderCallback.EVENT.listeners.forEach(listener -> listener.onHudRender(context, new class_9779() {
		}));
	}
}
