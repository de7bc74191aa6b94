// Stand-in for Minecraft 1.21.1: Box, with the intersection test the stand-in world's entity query uses.
package net.minecraft;

public record class_238(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
	public static class_238 method_30048(class_243 center, double dx, double dy, double dz) {
		return new class_238(center.field_1352 - dx / 2, center.field_1351 - dy / 2, center.field_1350 - dz / 2,
			center.field_1352 + dx / 2, center.field_1351 + dy / 2, center.field_1350 + dz / 2);
	}

	public class_238 method_1014(double value) {
		return new class_238(minX - value, minY - value, minZ - value, maxX + value, maxY + value, maxZ + value);
	}

	public boolean method_994(class_238 other) {
		return minX < other.maxX && maxX > other.minX && minY < other.maxY && maxY > other.minY && minZ < other.maxZ && maxZ > other.minZ;
	}
}
