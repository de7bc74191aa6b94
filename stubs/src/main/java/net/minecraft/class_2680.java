// Stand-in for Minecraft 1.21.1: BlockState; any block may stand anywhere.
package net.minecraft;

public record class_2680(class_2248 block) {
	public boolean method_26215() {
		return block == class_2246.field_10124;
	}

	public boolean method_26184(class_4538 world, class_2338 pos) {
		return true;
	}
}
