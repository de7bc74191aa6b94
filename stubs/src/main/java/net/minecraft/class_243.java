// Stand-in for Minecraft 1.21.1: Vec3d, the vector maths the mod and the stand-in use.
package net.minecraft;

public class class_243 implements class_2374 {
	public static final class_243 field_1353 = new class_243(0.0D, 0.0D, 0.0D);
	public final double field_1352;
	public final double field_1351;
	public final double field_1350;

	public class_243(double x, double y, double z) {
		this.field_1352 = x;
		this.field_1351 = y;
		this.field_1350 = z;
	}

	public class_243 method_1019(class_243 other) {
		return method_1031(other.field_1352, other.field_1351, other.field_1350);
	}

	public class_243 method_1031(double x, double y, double z) {
		return new class_243(field_1352 + x, field_1351 + y, field_1350 + z);
	}

	public class_243 method_1020(class_243 other) {
		return method_1031(-other.field_1352, -other.field_1351, -other.field_1350);
	}

	public class_243 method_1021(double factor) {
		return method_18805(factor, factor, factor);
	}

	public class_243 method_18805(double x, double y, double z) {
		return new class_243(field_1352 * x, field_1351 * y, field_1350 * z);
	}

	public double method_1027() {
		return field_1352 * field_1352 + field_1351 * field_1351 + field_1350 * field_1350;
	}

	public double method_1033() {
		return Math.sqrt(method_1027());
	}

	public class_243 method_1029() {
		double length = method_1033();
		return length < 1.0E-4D ? field_1353 : method_1021(1.0D / length);
	}

	public class_243 method_35590(class_243 to, double delta) {
		return method_1019(to.method_1020(this).method_1021(delta));
	}

	public double method_1025(class_243 other) {
		return method_1020(other).method_1027();
	}

	@Override
	public double method_10216() {
		return field_1352;
	}

	@Override
	public double method_10214() {
		return field_1351;
	}

	@Override
	public double method_10215() {
		return field_1350;
	}

	@Override
	public String toString() {
		// Rounds to two decimals; the game's Vec3d prints each coordinate in full.
		return String.format("(%.2f, %.2f, %.2f)", field_1352, field_1351, field_1350);
	}
}
