// Stand-in for Minecraft 1.21.1: PlayerEntity. A player on the client and its twin on the server share uuid, inventory and abilities, as the game keeps them in sync.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1657 extends class_1309 {
	private final class_1661 inventory;
	private final class_1656 abilities;
	public final List<class_2561> actionBar = new ArrayList<>();

	protected class_1657(class_1937 world, class_1657 twin) {
		super(null, world);
		this.inventory = twin == null ? new class_1661() : twin.inventory;
		this.abilities = twin == null ? new class_1656() : twin.abilities;
		if (twin != null) {
			this.uuid = twin.uuid;
		}
	}

	public class_1661 method_31548() {
		return inventory;
	}

	public class_1656 method_31549() {
		return abilities;
	}

	@Override
	public class_1799 method_6047() {
		return inventory.method_5438(inventory.selectedSlot);
	}

	@Override
	public class_1799 method_6079() {
		return inventory.offHand;
	}

	/**
	 * Messages that are not overlay are dropped here; the game shows them in chat.
	 */
	public void method_7353(class_2561 message, boolean overlay) {
		if (overlay) {
			actionBar.add(message);
		}
	}
}
