package com.telsavo;

import static org.junit.jupiter.api.Assertions.assertEquals;

import net.minecraft.class_1665;
import net.minecraft.class_1802;
import org.junit.jupiter.api.Test;

class BowShotTest {
	@Test
	void releasingTheBowFusesOneSelectedItemToTheArrow() {
		TestGame game = new TestGame(TestGame.stack(class_1802.field_8477, 3));
		game.aim();
		game.release();
		class_1665 arrow = (class_1665) game.world.entities.get(2);
		assertEquals(class_1802.field_8477, ((ArrowAttachmentHolder) arrow).telsavo$getAttachment().method_7909());
		assertEquals(2.5D, arrow.method_7448());
		assertEquals(2, game.player.method_31548().method_5438(1).count);
	}
}
