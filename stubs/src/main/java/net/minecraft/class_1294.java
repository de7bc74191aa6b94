// Stand-in for Minecraft 1.21.1: StatusEffects, only the constants the mod uses.
package net.minecraft;

public final class class_1294 {
	private class_1294() {
	}

	/**
	 * Each constant wraps a bare record holding only an id, so effects compare by that string,
	 * unlike the game's registered effects, which carry their own behaviour.
	 */
	public static final class_6880<class_1291> field_5899 = new class_6880.class_6883<>(new class_1291("poison"));
	public static final class_6880<class_1291> field_5902 = new class_6880.class_6883<>(new class_1291("levitation"));
	public static final class_6880<class_1291> field_5906 = new class_6880.class_6883<>(new class_1291("slow_falling"));
	public static final class_6880<class_1291> field_5909 = new class_6880.class_6883<>(new class_1291("slowness"));
	public static final class_6880<class_1291> field_5911 = new class_6880.class_6883<>(new class_1291("weakness"));
	public static final class_6880<class_1291> field_5912 = new class_6880.class_6883<>(new class_1291("glowing"));
	public static final class_6880<class_1291> field_5916 = new class_6880.class_6883<>(new class_1291("nausea"));
	public static final class_6880<class_1291> field_5919 = new class_6880.class_6883<>(new class_1291("blindness"));
	public static final class_6880<class_1291> field_5920 = new class_6880.class_6883<>(new class_1291("wither"));
	public static final class_6880<class_1291> field_5924 = new class_6880.class_6883<>(new class_1291("regeneration"));
}
