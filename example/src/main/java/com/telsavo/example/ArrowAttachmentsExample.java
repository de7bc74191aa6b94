package com.telsavo.example;

import java.util.ArrayList;
import java.util.List;
import net.fabricmc.loader.StandInLoader;
import net.minecraft.class_1268;
import net.minecraft.class_1309;
import net.minecraft.class_1661;
import net.minecraft.class_1665;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_243;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_332;
import net.minecraft.class_3966;
import net.minecraft.class_638;
import net.minecraft.class_746;
import net.minecraft.server.MinecraftServer;

// The host's part, as the game would do it: start the loader, build a small world on the stand-in, then aim the bow,
// pick an attachment, draw the HUD, shoot, and deliver the arrow's hit on a mob.
public final class ArrowAttachmentsExample {
	private static final int GLFW_KEY_RIGHT = 262;

	private ArrowAttachmentsExample() {
	}

	public static void main(String[] args) {
		StandInLoader.start();
		MinecraftServer server = new MinecraftServer();
		class_3218 world = new class_3218(server);
		class_3222 player = new class_3222(world);
		class_746 clientPlayer = new class_746(new class_638(), player);
		class_310 client = class_310.method_1551();
		// ClientPlayNetworking.send reads both fields: it hands each payload to the players of
		// client.server whose uuid matches field_1724's.
		client.server = server;
		client.field_1724 = clientPlayer;
		class_1661 inventory = player.method_31548();
		inventory.method_5447(0, new class_1799(class_1802.field_8102, 1));
		inventory.method_5447(1, new class_1799(class_1802.field_8107, 8));
		inventory.method_5447(2, new class_1799(class_1802.field_8894, 4));
		inventory.method_5447(3, new class_1799(class_1802.field_8680, 2));
		inventory.method_5447(4, new class_1799(class_1802.field_8477, 1));
		class_1309 mob = new class_1309(null, world);
		mob.method_33574(new class_243(0.0D, 0.0D, 5.0D));
		world.method_8649(player);
		world.method_8649(mob);
		System.out.println("Inventory before: " + stacks(inventory));

		player.method_6019(class_1268.field_5808);
		clientPlayer.method_6019(class_1268.field_5808);
		client.method_1574();
		class_304.onKeyPressed(GLFW_KEY_RIGHT);
		client.method_1574();
		class_332 hud = new class_332();
		client.render(hud);
		System.out.println("HUD texts: " + hud.texts);
		System.out.println("HUD items: " + hud.items);

		for (int tick = 0; tick < 20; tick++) {
			world.tick();
		}
		player.method_6075();
		clientPlayer.method_6021();
		client.method_1574();
		// The arrow must be the newest entry of world.entities; any other entity there makes this
		// cast throw ClassCastException.
		class_1665 arrow = (class_1665) world.entities.get(world.entities.size() - 1);
		System.out.println("Inventory after the shot: " + stacks(inventory));
		System.out.println("Arrow damage: " + arrow.method_7448() + ", velocity " + arrow.method_18798());

		// No tick runs after the shot, so the hit goes straight to the arrow's method_7454, with
		// the mob as the target.
		arrow.method_7454(new class_3966(mob));
		System.out.println("Mob health: " + mob.health + " (hit by " + mob.lastDamageSource.name() + ")");
		mob.effects.values().forEach(effect -> System.out.println("Mob effect: " + effect.effect().comp_349().id()
			+ ", " + effect.duration() + " ticks, amplifier " + effect.amplifier()));
	}

	private static List<class_1799> stacks(class_1661 inventory) {
		List<class_1799> stacks = new ArrayList<>();
		for (int slot = 0; slot < 36; slot++) {
			if (!inventory.method_5438(slot).method_7960()) {
				stacks.add(inventory.method_5438(slot));
			}
		}
		return stacks;
	}
}
