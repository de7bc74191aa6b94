// Stand-in for Minecraft 1.21.1: DataComponentTypes, the two the mod checks.
package net.minecraft;

public final class class_9334 {
	public static final class_9331<Object> field_50075 = new class_9331<>("food");
	public static final class_9331<Integer> field_50072 = new class_9331<>("max_damage");

	private class_9334() {
	}
}
