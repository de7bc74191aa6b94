// Stand-in for Minecraft 1.21.1: Item, by id, with the components that the game gives it.
package net.minecraft;

import java.util.Set;

public class class_1792 {
	public final String id;
	final Set<class_9331<?>> components;

	public class_1792(String id, class_9331<?>... components) {
		this.id = id;
		this.components = Set.of(components);
	}

	public void method_7840(class_1799 stack, class_1937 world, class_1309 user, int remainingUseTicks) {
	}

	@Override
	public String toString() {
		return id;
	}
}
