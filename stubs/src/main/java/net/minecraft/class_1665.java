// Stand-in for Minecraft 1.21.1: PersistentProjectileEntity (an arrow): damage on an entity hit, sticking in a block hit.
package net.minecraft;

public class class_1665 extends class_1676 {
	protected boolean field_7588;
	protected int field_7576;
	public int field_7574;
	private double damage = 2.0D;

	public class_1665(class_1937 world, class_1297 owner) {
		super(world, owner);
	}

	public double method_7448() {
		return damage;
	}

	public void method_7438(double damage) {
		this.damage = damage;
	}

	@Override
	public void method_7454(class_3966 hit) {
		float amount = (float) Math.ceil(method_18798().method_1033() * damage);
		if (hit.method_17782().method_5643(method_48923().method_48803(this, method_24921()), amount)) {
			method_31472();
		}
	}

	@Override
	public void method_24920(class_3965 hit) {
		method_18799(class_243.field_1353);
		method_33574(hit.method_17784());
		field_7588 = true;
		field_7574 = 7;
	}

	@Override
	public void method_5773() {
		if (field_7588) {
			field_7576++;
		} else {
			super.method_5773();
		}
	}

	/**
	 * Saves only inGround, unlike the game, which also saves the arrow's damage and other fields.
	 */
	@Override
	public void method_5652(class_2487 nbt) {
		nbt.method_10556("inGround", field_7588);
	}

	@Override
	public void method_5749(class_2487 nbt) {
		field_7588 = nbt.method_10577("inGround");
	}
}
