// Stand-in for Minecraft 1.21.1: ItemStack: item, count, the charged projectiles of a crossbow, NBT by item id.
package net.minecraft;

public final class class_1799 {
	public static final class_1799 field_8037 = new class_1799(null, 0);
	private final class_1792 item;
	public int count;
	public int chargedProjectiles;

	public class_1799(class_1792 item, int count) {
		this.item = item;
		this.count = count;
	}

	public boolean method_7960() {
		return this == field_8037 || item == class_1802.field_8162 || count <= 0;
	}

	public class_1792 method_7909() {
		return method_7960() ? class_1802.field_8162 : item;
	}

	public boolean method_31574(class_1792 item) {
		return method_7909() == item;
	}

	public class_1799 method_46651(int count) {
		return method_7960() ? field_8037 : new class_1799(item, count);
	}

	public void method_7934(int amount) {
		count -= amount;
	}

	public class_2561 method_7964() {
		return class_2561.method_43471("item.minecraft." + method_7909().id);
	}

	public boolean method_57826(class_9331<?> type) {
		return method_7909().components.contains(type);
	}

	public class_2520 method_57358(class_7225.class_7874 registries) {
		// Only id and count are written here; Minecraft's encoding also keeps the stack's
		// components.
		class_2487 nbt = new class_2487();
		nbt.method_10582("id", "minecraft:" + item.id);
		nbt.method_10569("count", count);
		return nbt;
	}

	public static class_1799 method_57359(class_7225.class_7874 registries, class_2487 nbt) {
		class_1792 item = class_1802.BY_ID.get(nbt.method_10558("id").replace("minecraft:", ""));
		return item == null ? field_8037 : new class_1799(item, nbt.method_10550("count"));
	}

	@Override
	public String toString() {
		return count + " " + method_7909();
	}
}
