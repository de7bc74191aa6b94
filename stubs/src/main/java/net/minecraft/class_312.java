// Stand-in for Minecraft 1.21.1: Mouse; the game's own scroll handling only adds up the scroll.
package net.minecraft;

public class class_312 {
	public double scrolled;

	public void method_1598(long window, double horizontal, double vertical) {
		scrolled += vertical;
	}
}
