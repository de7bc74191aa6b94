// Stand-in for Minecraft 1.21.1: TextRenderer, 6 pixels a character.
package net.minecraft;

public class class_327 {
	public int method_1727(String text) {
		return text.length() * 6;
	}
}
