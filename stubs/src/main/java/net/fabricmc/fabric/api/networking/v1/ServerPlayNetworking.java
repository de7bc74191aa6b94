// Stand-in for Fabric API: ServerPlayNetworking; the stand-in client's packets arrive in receive.
package net.fabricmc.fabric.api.networking.v1;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.server.MinecraftServer;

public final class ServerPlayNetworking {
	public static final Map<class_2960, PlayPayloadHandler<?>> RECEIVERS = new HashMap<>();

	private ServerPlayNetworking() {
	}

	public static <T extends class_8710> boolean registerGlobalReceiver(class_8710.class_9154<T> type, PlayPayloadHandler<T> handler) {
		return RECEIVERS.putIfAbsent(type.id(), handler) == null;
	}

	@SuppressWarnings("unchecked")
	public static void receive(class_3222 player, class_2960 id, class_9129 buf) {
		class_8710 payload = PayloadTypeRegistry.PLAY_C2S.get(id).codec().decode(buf);
		MinecraftServer server = ((net.minecraft.class_3218) player.method_37908()).server;
		((PlayPayloadHandler<class_8710>) RECEIVERS.get(id)).receive(payload, new ServerContext(server, player));
	}

	@FunctionalInterface
	public interface PlayPayloadHandler<T extends class_8710> {
		void receive(T payload, Context context);
	}

	/**
	 * Fabric's Context also gives a response sender.
	 */
	public interface Context {
		MinecraftServer server();

		class_3222 player();
	}

	private record ServerContext(MinecraftServer server, class_3222 player) implements Context {
	}
}
