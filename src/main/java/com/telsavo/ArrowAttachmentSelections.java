/*
 * Keeps, per player UUID, the inventory slot chosen as the attachment source, set from
 * SelectAttachmentPayload and consumed by takeSelectedAttachment. The stored slot is not cleared
 * after a take, so the same slot is read again on the next call.
 */
package com.telsavo;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.class_1657;
import net.minecraft.class_1799;

public final class ArrowAttachmentSelections {
	private static final Map<UUID, Integer> SELECTED_SLOTS = new ConcurrentHashMap<>();

	private ArrowAttachmentSelections() {
	}

	public static void setSelectedSlot(class_1657 player, int slot) {
		// Slots 0 to 35 are stored; anything else, such as -1 or 36, clears the player's selection
		// instead.
		if (slot < 0 || slot >= 36) {
			SELECTED_SLOTS.remove(player.method_5667());
		} else {
			SELECTED_SLOTS.put(player.method_5667(), slot);
		}
	}

	public static class_1799 takeSelectedAttachment(class_1657 player) {
		Integer selectedSlot = SELECTED_SLOTS.get(player.method_5667());
		if (selectedSlot == null || selectedSlot < 0 || selectedSlot >= 36) {
			return class_1799.field_8037;
		}

		class_1799 stack = player.method_31548().method_5438(selectedSlot);
		if (!ArrowAttachmentRules.isValidAttachment(stack)) {
			return class_1799.field_8037;
		}

		class_1799 attachment = stack.method_46651(1);
		// Only when field_7477 is false is the source stack reduced by one and method_5431 called
		// on the inventory.
		if (!player.method_31549().field_7477) {
			stack.method_7934(1);
			player.method_31548().method_5431();
		}

		return attachment;
	}
}
