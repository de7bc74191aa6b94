// Stand-in for Minecraft 1.21.1: World. Block states by position, the entities in it, and the explosions and sounds it was asked for.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public class class_1937 implements class_4538 {
	public final class_5819 field_9229 = class_5819.method_43047();
	final class_5455 registries = new class_5455() {
	};
	final class_8109 damageSources = new class_8109();
	private final boolean isClient;
	public final Map<class_2338, class_2680> blocks = new HashMap<>();
	public final List<class_1297> entities = new ArrayList<>();
	public final List<class_1927> explosions = new ArrayList<>();
	public final List<class_3414> sounds = new ArrayList<>();

	protected class_1937(boolean isClient) {
		this.isClient = isClient;
	}

	public boolean method_8608() {
		return isClient;
	}

	public boolean method_24794(class_2338 pos) {
		return pos.y() >= -64 && pos.y() < 320;
	}

	public class_2680 method_8320(class_2338 pos) {
		return blocks.getOrDefault(pos, class_2246.field_10124.method_9564());
	}

	/**
	 * This stub ignores the flags, stores any position and always returns true, while Minecraft
	 * returns false outside the height limit.
	 */
	public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
		blocks.put(pos, state);
		return true;
	}

	public boolean method_8649(class_1297 entity) {
		if (entity.removed) {
			return false;
		}
		entities.add(entity);
		return true;
	}

	public List<class_1297> method_8333(class_1297 except, class_238 box, Predicate<? super class_1297> predicate) {
		return entities.stream().filter(e -> e != except && !e.removed && e.method_5829().method_994(box) && predicate.test(e)).toList();
	}

	/**
	 * Unlike Minecraft, where this destroys blocks and hurts entities, this stub only records the
	 * explosion and returns it.
	 */
	public class_1927 method_8537(class_1297 entity, double x, double y, double z, float power, boolean createFire, class_7867 sourceType) {
		class_1927 explosion = new class_1927(entity, new class_243(x, y, z), power, createFire, sourceType);
		explosions.add(explosion);
		return explosion;
	}

	public void method_43128(class_1657 source, double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch) {
		sounds.add(sound);
	}

	public void tick() {
		for (class_1297 entity : List.copyOf(entities)) {
			if (!entity.removed) {
				entity.method_5773();
			}
		}
		entities.removeIf(entity -> entity.removed);
	}

	public enum class_7867 {
		field_40888,
		field_40891
	}
}
