// Stand-in for Minecraft 1.21.1: Blocks, only the constants the mod uses and those the stand-in needs.
package net.minecraft;

public final class class_2246 {
	public static final class_2248 field_10124 = new class_2248("air");
	public static final class_2248 field_10375 = new class_2248("tnt");
	public static final class_2248 field_10164 = new class_2248("lava");
	public static final class_2248 field_10295 = new class_2248("ice");
	public static final class_2248 field_10336 = new class_2248("torch");
	public static final class_2248 field_10343 = new class_2248("cobweb");
	public static final class_2248 field_10382 = new class_2248("water");
	public static final class_2248 field_10384 = new class_2248("blue_ice");
	public static final class_2248 field_27879 = new class_2248("powder_snow");

	private class_2246() {
	}
}
