// Stand-in for Minecraft 1.21.1: FireworkRocketEntity: flies by its velocity, ends past its lifetime or on an entity hit.
package net.minecraft;

public class class_1671 extends class_1676 {
	private int field_7613;
	private int field_7612;

	public class_1671(class_1937 world, class_1799 stack, class_1297 entity, double x, double y, double z, boolean shotAtAngle) {
		super(world, entity);
		method_5859(x, y, z);
		// The base lifetime is always 20 here; Minecraft uses ten times one plus the stack's
		// flight duration.
		field_7612 = 20 + world.field_9229.method_43048(6) + world.field_9229.method_43048(7);
	}

	@Override
	public void method_7454(class_3966 hit) {
		if (!method_37908().method_8608()) {
			method_31472();
		}
	}

	@Override
	public void method_5773() {
		super.method_5773();
		field_7613++;
		if (!method_37908().method_8608() && field_7613 > field_7612) {
			method_31472();
		}
	}

	@Override
	public void method_5652(class_2487 nbt) {
		nbt.method_10569("Life", field_7613);
		nbt.method_10569("LifeTime", field_7612);
	}

	@Override
	public void method_5749(class_2487 nbt) {
		field_7613 = nbt.method_10550("Life");
		field_7612 = nbt.method_10550("LifeTime");
	}
}
