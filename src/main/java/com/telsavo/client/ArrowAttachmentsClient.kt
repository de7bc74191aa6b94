/*
 * Client-only entry point whose one startup step registers ArrowAttachmentClientHud when the
 * client initializes.
 */
package com.telsavo.client

import net.fabricmc.api.ClientModInitializer
import net.fabricmc.api.EnvType
import net.fabricmc.api.Environment

@Environment(EnvType.CLIENT)
object ArrowAttachmentsClient : ClientModInitializer {
    override fun onInitializeClient() {
        ArrowAttachmentClientHud.register()
    }
}
