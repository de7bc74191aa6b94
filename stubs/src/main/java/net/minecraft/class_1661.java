// Stand-in for Minecraft 1.21.1: PlayerInventory, the 36 main slots and the off hand.
package net.minecraft;

import java.util.Arrays;

public class class_1661 {
	private final class_1799[] main = new class_1799[36];
	public class_1799 offHand = class_1799.field_8037;
	public int selectedSlot;

	public class_1661() {
		Arrays.fill(main, class_1799.field_8037);
	}

	public class_1799 method_5438(int slot) {
		return main[slot];
	}

	public void method_5447(int slot, class_1799 stack) {
		main[slot] = stack;
	}

	public void method_5431() {
	}
}
