// Stand-in for Minecraft 1.21.1: BlockPos.
package net.minecraft;

public record class_2338(int x, int y, int z) {
	public static class_2338 method_49638(class_2374 pos) {
		return new class_2338((int) Math.floor(pos.method_10216()), (int) Math.floor(pos.method_10214()), (int) Math.floor(pos.method_10215()));
	}

	public class_2338 method_10093(class_2350 direction) {
		return new class_2338(x + direction.method_10148(), y + direction.method_10164(), z + direction.method_10165());
	}
}
