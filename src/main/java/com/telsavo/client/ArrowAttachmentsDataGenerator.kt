/*
 * Client-only data generation entry point for this mod.
 */
package com.telsavo.client

import net.fabricmc.api.EnvType
import net.fabricmc.api.Environment
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator

@Environment(EnvType.CLIENT)
object ArrowAttachmentsDataGenerator : DataGeneratorEntrypoint {
    /**
     * Ignores the generator and adds no providers or packs, so a data generation run produces
     * nothing from here.
     */
    override fun onInitializeDataGenerator(fabricDataGenerator: FabricDataGenerator) = Unit
}
