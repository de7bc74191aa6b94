/*
 * Runs the mod's entrypoints through StandInLoader.start and checks what they registered: the
 * SelectAttachmentPayload type and a server receiver for it, two key bindings in order, one
 * end-of-tick listener, one HUD listener, and one data-generator entrypoint.
 */
package com.telsavo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.loader.StandInLoader;
import org.junit.jupiter.api.Test;

class EntrypointsTest {
	@Test
	void fabricModJsonEntrypointsRegisterThePayloadTheKeysAndTheCallbacks() {
		StandInLoader.start();
		assertTrue(PayloadTypeRegistry.PLAY_C2S.containsKey(SelectAttachmentPayload.ID.id()));
		// canSend becomes true only once a server receiver is registered for the payload id.
		assertTrue(ClientPlayNetworking.canSend(SelectAttachmentPayload.ID));
		// Order matters: 263 must be registered before 262.
		assertEquals(List.of(263, 262), KeyBindingHelper.REGISTERED.stream().map(key -> key.code).toList());
		assertEquals(1, ClientTickEvents.END_CLIENT_TICK.listeners.size());
		assertEquals(1, HudRenderCallback.EVENT.listeners.size());
		// The test expects run to report 1 for the fabric-datagen entrypoint key.
		assertEquals(1, StandInLoader.run("fabric-datagen", DataGeneratorEntrypoint.class, entrypoint -> entrypoint.onInitializeDataGenerator(new FabricDataGenerator())));
	}
}
