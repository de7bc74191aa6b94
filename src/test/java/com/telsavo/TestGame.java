package com.telsavo;

import com.telsavo.client.ArrowAttachmentClientHud;
import net.fabricmc.loader.StandInLoader;
import net.minecraft.class_1268;
import net.minecraft.class_1309;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_243;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_638;
import net.minecraft.class_746;
import net.minecraft.server.MinecraftServer;

// A small world on the stand-in: a server player with a bow in slot 0 and arrows in slot 35, its client twin, a mob 5 blocks ahead.
final class TestGame {
	final MinecraftServer server = new MinecraftServer();
	final class_3218 world = new class_3218(server);
	final class_3222 player = new class_3222(world);
	final class_746 clientPlayer = new class_746(new class_638(), player);
	/**
	 * method_1551 gives one client shared by all games, so each constructor repoints its server
	 * and player.
	 */
	final class_310 client = class_310.method_1551();
	final class_1309 mob = new class_1309(null, world);

	TestGame(class_1799... attachments) {
		StandInLoader.start();
		client.server = server;
		client.field_1724 = clientPlayer;
		// Slot 0 holds the bow and slot 35 the arrows, so attachments fill slots from 1 and at
		// most 34 fit.
		player.method_31548().method_5447(0, new class_1799(class_1802.field_8102, 1));
		player.method_31548().method_5447(35, new class_1799(class_1802.field_8107, 16));
		for (int i = 0; i < attachments.length; i++) {
			player.method_31548().method_5447(i + 1, attachments[i]);
		}
		mob.method_33574(new class_243(0.0D, 0.0D, 5.0D));
		world.method_8649(player);
		world.method_8649(mob);
		// One tick lets the client see the starting inventory before the test acts.
		client.method_1574();
	}

	static class_1799 stack(class_1792 item, int count) {
		return new class_1799(item, count);
	}

	class_1792 selected() {
		return ArrowAttachmentClientHud.getSelectedAttachmentStack(clientPlayer).method_7909();
	}

	// Both sides start using the item in the main hand, and the client ticks.
	void aim() {
		player.method_6019(class_1268.field_5808);
		clientPlayer.method_6019(class_1268.field_5808);
		client.method_1574();
	}

	// The bow is drawn for a second, then released on both sides.
	void release() {
		for (int tick = 0; tick < 20; tick++) {
			world.tick();
		}
		player.method_6075();
		clientPlayer.method_6021();
		client.method_1574();
	}
}
