// Stand-in for Minecraft 1.21.1: SoundEvents, only the constants the mod uses.
package net.minecraft;

public final class class_3417 {
	private class_3417() {
	}

	public static final class_3414 field_14627 = new class_3414("entity.experience_orb.pickup");
	public static final class_3414 field_14637 = new class_3414("entity.experience_bottle.throw");
	public static final class_3414 field_14640 = new class_3414("block.slime_block.hit");
	public static final class_3414 field_14657 = new class_3414("entity.spider.hurt");
	public static final class_3414 field_14702 = new class_3414("entity.firework_rocket.launch");
	public static final class_3414 field_14712 = new class_3414("entity.firework_rocket.shoot");
	public static final class_3414 field_14879 = new class_3414("entity.enderman.teleport");
	public static final class_3414 field_14890 = new class_3414("item.chorus_fruit.teleport");
	public static final class_3414 field_14927 = new class_3414("block.anvil.hit");
	public static final class_3414 field_14934 = new class_3414("entity.ender_dragon.shoot");
	public static final class_3414 field_14956 = new class_3414("entity.lightning_bolt.impact");
	public static final class_3414 field_15013 = new class_3414("item.firecharge.use");
	public static final class_6880.class_6883<class_3414> field_15015 = new class_6880.class_6883<>(new class_3414("ui.button.click"));
	public static final class_3414 field_15027 = new class_3414("entity.wither_skeleton.hurt");
	public static final class_3414 field_21072 = new class_3414("block.honey_block.hit");
	public static final class_3414 field_26980 = new class_3414("block.amethyst_block.chime");
	public static final class_3414 field_27850 = new class_3414("block.powder_snow.hit");
	public static final class_3414 field_38830 = new class_3414("entity.warden.sonic_boom");
	public static final class_3414 field_43154 = new class_3414("block.amethyst_block.resonate");
	public static final class_3414 field_49045 = new class_3414("entity.wind_charge.throw");
}
