/*
 * Registers the client-to-server payload that records which inventory slot a player has picked as
 * their arrow attachment source.
 */
package com.telsavo;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;

public final class ArrowAttachmentNetworking {
	private ArrowAttachmentNetworking() {
	}

	public static void registerServerHandlers() {
		PayloadTypeRegistry.playC2S().register(SelectAttachmentPayload.ID, SelectAttachmentPayload.CODEC);
		// The selection write is handed to the server through execute rather than done directly
		// inside the receiver callback.
		ServerPlayNetworking.registerGlobalReceiver(
			SelectAttachmentPayload.ID,
			(payload, context) -> context.server().execute(
				() -> ArrowAttachmentSelections.setSelectedSlot(context.player(), payload.slot())
			)
		);
	}
}
