// Stand-in for Minecraft 1.21.1: Items, only the constants the mod uses and those the stand-in bow and crossbow need.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public final class class_1802 {
	/**
	 * Items are found here by their bare id in this map, with no namespace, while Minecraft looks
	 * them up in its item registry.
	 */
	static final Map<String, class_1792> BY_ID = new HashMap<>();

	public static final class_1792 field_8162 = item(new class_1792("air"));
	public static final class_1792 field_8107 = item(new class_1792("arrow"));
	public static final class_1792 field_8102 = item(new class_1753("bow"));
	public static final class_1792 field_8399 = item(new class_1764("crossbow"));
	public static final class_1792 field_8055 = item(new class_1747("lapis_block", new class_2248("lapis_block")));
	public static final class_1792 field_8081 = item(new class_1747("packed_ice", new class_2248("packed_ice")));
	public static final class_1792 field_8135 = item(new class_1792("magma_cream"));
	public static final class_1792 field_8153 = item(new class_1792("feather"));
	public static final class_1792 field_8155 = item(new class_1792("quartz"));
	public static final class_1792 field_8178 = item(new class_1747("blue_ice", class_2246.field_10384));
	public static final class_1792 field_8183 = item(new class_1792("blaze_powder"));
	public static final class_1792 field_8187 = item(new class_1792("lava_bucket"));
	public static final class_1792 field_8207 = item(new class_1792("heart_of_the_sea"));
	public static final class_1792 field_8233 = item(new class_1792("chorus_fruit", class_9334.field_50075));
	public static final class_1792 field_8246 = item(new class_1747("snow_block", new class_2248("snow_block")));
	public static final class_1792 field_8281 = item(new class_1747("obsidian", new class_2248("obsidian")));
	public static final class_1792 field_8287 = item(new class_1792("experience_bottle"));
	public static final class_1792 field_8354 = item(new class_1747("magma_block", new class_2248("magma_block")));
	public static final class_1792 field_8367 = item(new class_1792("enchanted_golden_apple", class_9334.field_50075));
	public static final class_1792 field_8426 = item(new class_1747("ice", class_2246.field_10295));
	public static final class_1792 field_8427 = item(new class_1747("damaged_anvil", new class_2248("damaged_anvil")));
	public static final class_1792 field_8434 = item(new class_1792("prismarine_crystals"));
	public static final class_1792 field_8449 = item(new class_1792("ender_eye"));
	public static final class_1792 field_8463 = item(new class_1792("golden_apple", class_9334.field_50075));
	public static final class_1792 field_8477 = item(new class_1792("diamond"));
	public static final class_1792 field_8511 = item(new class_1792("rotten_flesh", class_9334.field_50075));
	public static final class_1792 field_8530 = item(new class_1747("redstone_torch", new class_2248("redstone_torch")));
	public static final class_1792 field_8543 = item(new class_1792("snowball"));
	public static final class_1792 field_8547 = item(new class_1792("trident", class_9334.field_50072));
	public static final class_1792 field_8601 = item(new class_1792("glowstone_dust"));
	public static final class_1792 field_8603 = item(new class_1747("diamond_block", new class_2248("diamond_block")));
	public static final class_1792 field_8613 = item(new class_1792("dragon_breath"));
	public static final class_1792 field_8614 = item(new class_1792("phantom_membrane"));
	public static final class_1792 field_8626 = item(new class_1747("tnt", class_2246.field_10375));
	public static final class_1792 field_8634 = item(new class_1792("ender_pearl"));
	public static final class_1792 field_8635 = item(new class_1792("poisonous_potato", class_9334.field_50075));
	public static final class_1792 field_8639 = item(new class_1792("firework_rocket"));
	public static final class_1792 field_8662 = item(new class_1792("prismarine_shard"));
	public static final class_1792 field_8680 = item(new class_1792("spider_eye", class_9334.field_50075));
	public static final class_1792 field_8687 = item(new class_1792("emerald"));
	public static final class_1792 field_8705 = item(new class_1792("water_bucket"));
	public static final class_1792 field_8750 = item(new class_1747("chipped_anvil", new class_2248("chipped_anvil")));
	public static final class_1792 field_8759 = item(new class_1792("lapis_lazuli"));
	public static final class_1792 field_8777 = item(new class_1792("slime_ball"));
	public static final class_1792 field_8782 = item(new class_1747("anvil", new class_2248("anvil")));
	public static final class_1792 field_8786 = item(new class_1747("cobweb", class_2246.field_10343));
	public static final class_1792 field_8791 = item(new class_1747("wither_skeleton_skull", new class_2248("wither_skeleton_skull")));
	public static final class_1792 field_8794 = item(new class_1792("ink_sac"));
	public static final class_1792 field_8803 = item(new class_1792("egg"));
	public static final class_1792 field_8810 = item(new class_1747("torch", class_2246.field_10336));
	public static final class_1792 field_8814 = item(new class_1792("fire_charge"));
	public static final class_1792 field_8815 = item(new class_1792("shulker_shell"));
	public static final class_1792 field_8828 = item(new class_1747("slime_block", new class_2248("slime_block")));
	public static final class_1792 field_8864 = item(new class_1792("nautilus_shell"));
	public static final class_1792 field_8884 = item(new class_1792("flint_and_steel", class_9334.field_50072));
	public static final class_1792 field_8894 = item(new class_1792("blaze_rod"));
	public static final class_1792 field_17515 = item(new class_1747("wither_rose", new class_2248("wither_rose")));
	public static final class_1792 field_20402 = item(new class_1747("quartz_block", new class_2248("quartz_block")));
	public static final class_1792 field_20414 = item(new class_1792("honeycomb"));
	public static final class_1792 field_20417 = item(new class_1792("honey_bottle", class_9334.field_50075));
	public static final class_1792 field_21086 = item(new class_1747("honey_block", new class_2248("honey_block")));
	public static final class_1792 field_22001 = item(new class_1747("soul_torch", new class_2248("soul_torch")));
	public static final class_1792 field_22018 = item(new class_1747("netherite_block", new class_2248("netherite_block")));
	public static final class_1792 field_22020 = item(new class_1792("netherite_ingot"));
	public static final class_1792 field_22021 = item(new class_1792("netherite_scrap"));
	public static final class_1792 field_22421 = item(new class_1747("crying_obsidian", new class_2248("crying_obsidian")));
	public static final class_1792 field_27022 = item(new class_1792("copper_ingot"));
	public static final class_1792 field_27051 = item(new class_1747("lightning_rod", new class_2248("lightning_rod")));
	public static final class_1792 field_27063 = item(new class_1792("amethyst_shard"));
	public static final class_1792 field_27876 = item(new class_1747("powder_snow_bucket", class_2246.field_27879));
	public static final class_1792 field_28410 = item(new class_1792("glow_ink_sac"));
	public static final class_1792 field_38746 = item(new class_1792("echo_shard"));
	public static final class_1792 field_39057 = item(new class_1792("goat_horn"));
	public static final class_1792 field_49098 = item(new class_1792("wind_charge"));
	public static final class_1792 field_49821 = item(new class_1792("breeze_rod"));

	private class_1802() {
	}

	private static class_1792 item(class_1792 item) {
		BY_ID.put(item.id, item);
		return item;
	}
}
