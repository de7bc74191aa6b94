/*
 * Common mod entry point that registers the server networking handlers at initialization and then
 * logs a readiness message.
 */
package com.telsavo

import net.fabricmc.api.ModInitializer
import org.slf4j.LoggerFactory

object ArrowAttachments : ModInitializer {
    const val MOD_ID = "arrow-attachments"

    /**
     * The logger is named by the mod identifier.
     */
    private val logger = LoggerFactory.getLogger(MOD_ID)

    override fun onInitialize() {
        ArrowAttachmentNetworking.registerServerHandlers()
        logger.info("Projectile attachment selection ready.")
    }
}
