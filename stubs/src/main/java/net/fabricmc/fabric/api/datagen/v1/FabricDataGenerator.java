// Stand-in for Fabric API: FabricDataGenerator; nothing is generated.
package net.fabricmc.fabric.api.datagen.v1;

public class FabricDataGenerator {
}
