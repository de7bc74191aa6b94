/*
 * Maps items to arrow attachment effects, each tagged with one of seven display categories. get
 * compares the item by reference against fixed class_1802 constants and returns a fresh Entry
 * holding a Category and an effect suffix, or null when nothing matches; hasEntry is just that
 * null test. Category and Entry turn their suffixes into class_2561 values under the shared prefix
 * "attachment.arrow-attachments.", and Category also carries a packed color int. No state is kept
 * between calls.
 */
package com.telsavo;

import net.minecraft.class_1792;
import net.minecraft.class_1802;
import net.minecraft.class_2561;

public final class ArrowAttachmentInfo {
	private ArrowAttachmentInfo() {
	}

	/**
	 * Each constant pairs a key suffix with a color int; all seven colors share FF as their top
	 * byte.
	 */
	public enum Category {
		POWER("category.power", 0xFFFFD166),
		ELEMENT("category.element", 0xFFFF8A4C),
		MOVEMENT("category.movement", 0xFF69D2E7),
		CONTROL("category.control", 0xFFA7E06E),
		MAGIC("category.magic", 0xFFC7A7FF),
		UTILITY("category.utility", 0xFF9DD6FF),
		CHAOS("category.chaos", 0xFFFF6B6B);

		private final String translationSuffix;
		private final int color;

		Category(String translationSuffix, int color) {
			this.translationSuffix = translationSuffix;
			this.color = color;
		}

		/**
		 * Prefixes the suffix, so POWER yields the key
		 * "attachment.arrow-attachments.category.power", which is then passed to
		 * class_2561.method_43471.
		 */
		public class_2561 label() {
			return class_2561.method_43471("attachment.arrow-attachments." + this.translationSuffix);
		}

		public int color() {
			return this.color;
		}
	}

	/**
	 * effectSuffix already includes its "effect." part, so effectLabel builds keys such as
	 * "attachment.arrow-attachments.effect.ignite" with the same prefix that Category.label uses.
	 */
	public record Entry(Category category, String effectSuffix) {
		public class_2561 effectLabel() {
			return class_2561.method_43471("attachment.arrow-attachments." + this.effectSuffix);
		}
	}

	/**
	 * True exactly when get finds a branch for the item; it builds and discards an Entry to find
	 * out.
	 */
	public static boolean hasEntry(class_1792 item) {
		return get(item) != null;
	}

	/**
	 * Each class_1802 constant appears in only one branch, so branch order does not change the
	 * result; several items can share one effect, as the four constants in the ignite branch do.
	 * Callers must handle a null return.
	 */
	public static Entry get(class_1792 item) {
		if (item == class_1802.field_8477) {
			return new Entry(Category.POWER, "effect.precision_damage");
		} else if (item == class_1802.field_22020 || item == class_1802.field_22021) {
			return new Entry(Category.POWER, "effect.heavy_damage");
		} else if (item == class_1802.field_8894 || item == class_1802.field_8183 || item == class_1802.field_8814 || item == class_1802.field_8884) {
			return new Entry(Category.ELEMENT, "effect.ignite");
		} else if (item == class_1802.field_8135) {
			return new Entry(Category.ELEMENT, "effect.magma");
		} else if (item == class_1802.field_8543 || item == class_1802.field_27876) {
			return new Entry(Category.ELEMENT, "effect.freeze");
		} else if (item == class_1802.field_8680 || item == class_1802.field_8635) {
			return new Entry(Category.CONTROL, "effect.poison");
		} else if (item == class_1802.field_8791 || item == class_1802.field_17515) {
			return new Entry(Category.CHAOS, "effect.wither");
		} else if (item == class_1802.field_8777) {
			return new Entry(Category.MOVEMENT, "effect.bounce");
		} else if (item == class_1802.field_49098 || item == class_1802.field_49821) {
			return new Entry(Category.MOVEMENT, "effect.wind_burst");
		} else if (item == class_1802.field_39057) {
			return new Entry(Category.CONTROL, "effect.shockwave");
		} else if (item == class_1802.field_8815 || item == class_1802.field_8153 || item == class_1802.field_8614) {
			return new Entry(Category.MOVEMENT, "effect.lift");
		} else if (item == class_1802.field_8601 || item == class_1802.field_28410) {
			return new Entry(Category.UTILITY, "effect.reveal");
		} else if (item == class_1802.field_8794) {
			return new Entry(Category.CONTROL, "effect.blind");
		} else if (item == class_1802.field_8511) {
			return new Entry(Category.CONTROL, "effect.weaken");
		} else if (item == class_1802.field_38746) {
			return new Entry(Category.MAGIC, "effect.sonic");
		} else if (item == class_1802.field_27063 || item == class_1802.field_8759 || item == class_1802.field_8155) {
			return new Entry(Category.MAGIC, "effect.arcane");
		} else if (item == class_1802.field_20417 || item == class_1802.field_20414) {
			return new Entry(Category.CONTROL, "effect.sticky");
		} else if (item == class_1802.field_8864 || item == class_1802.field_8207 || item == class_1802.field_8662 || item == class_1802.field_8434) {
			return new Entry(Category.ELEMENT, "effect.tide");
		} else if (item == class_1802.field_8463 || item == class_1802.field_8367) {
			return new Entry(Category.UTILITY, "effect.restore");
		} else if (item == class_1802.field_8634) {
			return new Entry(Category.MOVEMENT, "effect.teleport");
		} else if (item == class_1802.field_8449) {
			return new Entry(Category.MAGIC, "effect.homing");
		} else if (item == class_1802.field_8233) {
			return new Entry(Category.CHAOS, "effect.blink");
		} else if (item == class_1802.field_8626) {
			return new Entry(Category.CHAOS, "effect.demolition");
		} else if (item == class_1802.field_8639) {
			return new Entry(Category.CHAOS, "effect.burst");
		} else if (item == class_1802.field_27051 || item == class_1802.field_8547 || item == class_1802.field_27022) {
			return new Entry(Category.ELEMENT, "effect.lightning");
		} else if (item == class_1802.field_8287 || item == class_1802.field_8687) {
			return new Entry(Category.UTILITY, "effect.xp");
		} else if (item == class_1802.field_8803) {
			return new Entry(Category.UTILITY, "effect.web");
		} else if (item == class_1802.field_8187) {
			return new Entry(Category.ELEMENT, "effect.lava");
		} else if (item == class_1802.field_8705) {
			return new Entry(Category.ELEMENT, "effect.water");
		} else if (item == class_1802.field_8613) {
			return new Entry(Category.CHAOS, "effect.dragon_cloud");
		} else {
			return null;
		}
	}
}
