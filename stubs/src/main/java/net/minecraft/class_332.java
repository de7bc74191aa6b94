// Stand-in for Minecraft 1.21.1: DrawContext of a 320x240 window, recording the texts and item stacks drawn.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_332 {
	private final class_4587 matrices = new class_4587();
	public final List<String> texts = new ArrayList<>();
	public final List<class_1799> items = new ArrayList<>();

	public int method_51421() {
		// Fixed size; the game's DrawContext reports the window's scaled width and height.
		return 320;
	}

	public int method_51443() {
		return 240;
	}

	public class_4587 method_51448() {
		return matrices;
	}

	public void method_25294(int x1, int y1, int x2, int y2, int color) {
	}

	public void method_49601(int x, int y, int width, int height, int color) {
	}

	public int method_25303(class_327 renderer, String text, int x, int y, int color) {
		texts.add(text);
		return x + renderer.method_1727(text);
	}

	public void method_27534(class_327 renderer, class_2561 text, int centerX, int y, int color) {
		texts.add(text.getString());
	}

	public void method_51427(class_1799 stack, int x, int y) {
		items.add(stack);
	}
}
