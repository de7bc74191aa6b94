// Stand-in for Minecraft 1.21.1: Entity. Plain state; a tick only moves it by its velocity, or keeps it on its vehicle.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class class_1297 {
	private final class_1937 world;
	protected UUID uuid = UUID.randomUUID();
	protected double eyeHeight;
	private class_243 pos = class_243.field_1353;
	private class_243 velocity = class_243.field_1353;
	private class_1297 vehicle;
	public final List<class_1297> passengers = new ArrayList<>();
	public boolean removed;
	public int fireTicks;
	public float yaw;
	public float pitch;
	public float field_6017;
	public boolean field_6037;
	public boolean field_6007;

	public class_1297(class_1299<?> type, class_1937 world) {
		this.world = world;
	}

	public class_1937 method_37908() {
		return world;
	}

	public UUID method_5667() {
		return uuid;
	}

	public double method_23317() {
		return pos.field_1352;
	}

	public double method_23318() {
		return pos.field_1351;
	}

	public double method_23321() {
		return pos.field_1350;
	}

	public double method_23320() {
		return pos.field_1351 + eyeHeight;
	}

	public class_243 method_19538() {
		return pos;
	}

	public class_243 method_33571() {
		return pos.method_1031(0.0D, eyeHeight, 0.0D);
	}

	public void method_33574(class_243 pos) {
		this.pos = pos;
	}

	public void method_29495(class_243 pos) {
		this.pos = pos;
	}

	public void method_5859(double x, double y, double z) {
		this.pos = new class_243(x, y, z);
	}

	public class_243 method_18798() {
		return velocity;
	}

	public void method_18799(class_243 velocity) {
		this.velocity = velocity;
	}

	public void method_18800(double x, double y, double z) {
		this.velocity = new class_243(x, y, z);
	}

	public void method_5762(double x, double y, double z) {
		this.velocity = velocity.method_1031(x, y, z);
	}

	public float method_36454() {
		return yaw;
	}

	public float method_36455() {
		return pitch;
	}

	public class_238 method_5829() {
		// The box is always 0.6 wide and 1.8 tall here, while Minecraft sizes it by the entity
		// type's dimensions.
		return new class_238(pos.field_1352 - 0.3D, pos.field_1351, pos.field_1350 - 0.3D, pos.field_1352 + 0.3D, pos.field_1351 + 1.8D, pos.field_1350 + 0.3D);
	}

	public double method_5858(class_1297 other) {
		return pos.method_1025(other.pos);
	}

	public double method_5707(class_243 other) {
		return pos.method_1025(other);
	}

	public boolean method_5643(class_1282 source, float amount) {
		return false;
	}

	public void method_56073(int ticks) {
		fireTicks = Math.max(fireTicks, ticks);
	}

	public void method_31472() {
		removed = true;
		passengers.forEach(passenger -> passenger.vehicle = null);
		passengers.clear();
	}

	public boolean method_5805() {
		return !removed;
	}

	public class_1297 method_5854() {
		return vehicle;
	}

	public boolean method_5873(class_1297 vehicle, boolean force) {
		// Mounting always succeeds here; Minecraft's startRiding can refuse and return false.
		this.vehicle = vehicle;
		vehicle.passengers.add(this);
		return true;
	}

	public boolean method_5782() {
		return !passengers.isEmpty();
	}

	public class_5455 method_56673() {
		return world.registries;
	}

	public class_8109 method_48923() {
		return world.damageSources;
	}

	public void method_5783(class_3414 sound, float volume, float pitch) {
		world.method_43128(null, method_23317(), method_23318(), method_23321(), sound, class_3419.field_15248, volume, pitch);
	}

	public void method_5773() {
		pos = vehicle != null ? vehicle.pos : pos.method_1019(velocity);
	}

	public void method_5652(class_2487 nbt) {
	}

	public void method_5749(class_2487 nbt) {
	}
}
