/*
 * Decides whether an item stack may be used as an arrow attachment, rejecting some item kinds
 * first and then requiring an entry in ArrowAttachmentInfo.
 */
package com.telsavo;

import net.minecraft.class_1747;
import net.minecraft.class_1753;
import net.minecraft.class_1764;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;

public final class ArrowAttachmentRules {
	private ArrowAttachmentRules() {
	}

	public static boolean isValidAttachment(class_1799 stack) {
		// Empty stacks and class_1753 or class_1764 items are refused before the item is inspected
		// further.
		if (stack.method_7960() || stack.method_7909() instanceof class_1753 || stack.method_7909() instanceof class_1764) {
			return false;
		}

		class_1792 item = stack.method_7909();
		// Block items are excluded, except the demolition attachment
		if (item instanceof class_1747 && item != class_1802.field_8626) {
			return false;
		}

		return ArrowAttachmentInfo.hasEntry(item);
	}
}
