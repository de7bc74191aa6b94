// Stand-in for Minecraft 1.21.1: NbtCompound, keyed values in a map.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2487 implements class_2520 {
	private final Map<String, Object> values = new HashMap<>();

	public boolean method_10545(String key) {
		return values.containsKey(key);
	}

	public class_2520 method_10566(String key, class_2520 element) {
		values.put(key, element);
		// Returns the element just stored; the game's NbtCompound returns the one it replaced, or
		// null.
		return element;
	}

	public class_2487 method_10562(String key) {
		return values.get(key) instanceof class_2487 compound ? compound : new class_2487();
	}

	public void method_10556(String key, boolean value) {
		values.put(key, value);
	}

	public boolean method_10577(String key) {
		return Boolean.TRUE.equals(values.get(key));
	}

	public void method_10569(String key, int value) {
		values.put(key, value);
	}

	public int method_10550(String key) {
		return values.get(key) instanceof Integer value ? value : 0;
	}

	public void method_10582(String key, String value) {
		values.put(key, value);
	}

	public String method_10558(String key) {
		return values.get(key) instanceof String value ? value : "";
	}
}
