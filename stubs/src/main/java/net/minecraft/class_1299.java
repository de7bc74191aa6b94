// Stand-in for Minecraft 1.21.1: EntityType, the one the mod names.
package net.minecraft;

public record class_1299<T extends class_1297>(String id) {
	public static final class_1299<class_1538> field_6112 = new class_1299<>("lightning_bolt");
}
