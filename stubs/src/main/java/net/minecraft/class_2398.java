// Stand-in for Minecraft 1.21.1: ParticleTypes, only the constants the mod uses.
package net.minecraft;

public final class class_2398 {
	private class_2398() {
	}

	public static final class_2400 field_11203 = new class_2400("poof");
	public static final class_2400 field_11208 = new class_2400("enchanted_hit");
	public static final class_2400 field_11211 = new class_2400("happy_villager");
	public static final class_2400 field_11214 = new class_2400("portal");
	public static final class_2400 field_11215 = new class_2400("enchant");
	public static final class_2400 field_11216 = new class_2400("dragon_breath");
	public static final class_2400 field_11240 = new class_2400("flame");
	public static final class_2400 field_11246 = new class_2400("item_slime");
	public static final class_2400 field_11248 = new class_2400("firework");
	public static final class_2400 field_11249 = new class_2400("witch");
	public static final class_2400 field_11251 = new class_2400("smoke");
	public static final class_2400 field_20535 = new class_2400("falling_honey");
	public static final class_2400 field_23190 = new class_2400("reverse_portal");
	public static final class_2400 field_28013 = new class_2400("snowflake");
	public static final class_2400 field_29644 = new class_2400("electric_spark");
	public static final class_2400 field_38908 = new class_2400("sonic_boom");
	public static final class_2400 field_47494 = new class_2400("gust");
	public static final class_2400 field_49139 = new class_2400("gust_emitter_small");
}
