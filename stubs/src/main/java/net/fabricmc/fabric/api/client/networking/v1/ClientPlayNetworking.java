// Stand-in for Fabric API: ClientPlayNetworking; send encodes the payload and hands the bytes to the integrated server's player of the same uuid.
package net.fabricmc.fabric.api.client.networking.v1;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_310;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public final class ClientPlayNetworking {
	private ClientPlayNetworking() {
	}

	public static boolean canSend(class_8710.class_9154<?> type) {
		return ServerPlayNetworking.RECEIVERS.containsKey(type.id());
	}

	@SuppressWarnings("unchecked")
	public static void send(class_8710 payload) {
		class_310 client = class_310.method_1551();
		var id = payload.method_56479().id();
		class_9129 buf = new class_9129();
		((class_9139<class_9129, class_8710>) PayloadTypeRegistry.PLAY_C2S.get(id).codec()).encode(buf, payload);
		client.server.players.stream().filter(player -> player.method_5667().equals(client.field_1724.method_5667()))
			.forEach(player -> ServerPlayNetworking.receive(player, id, buf));
	}
}
