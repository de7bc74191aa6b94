// Stand-in for Minecraft 1.21.1: DamageSources, the named sources the mod asks for.
package net.minecraft;

public class class_8109 {
	public class_1282 method_48803(class_1665 arrow, class_1297 attacker) {
		return new class_1282("arrow", arrow, attacker);
	}

	public class_1282 method_48810(class_1297 anvil) {
		return new class_1282("falling_anvil", anvil, anvil);
	}

	public class_1282 method_48813() {
		return new class_1282("on_fire", null, null);
	}

	public class_1282 method_48815(class_1297 source, class_1297 attacker) {
		return new class_1282("indirect_magic", source, attacker);
	}

	public class_1282 method_48821(class_1297 attacker) {
		return new class_1282("sonic_boom", attacker, attacker);
	}

	public class_1282 method_48830() {
		return new class_1282("generic", null, null);
	}

	public class_1282 method_48831() {
		return new class_1282("magic", null, null);
	}

	public class_1282 method_48833() {
		return new class_1282("dragon_breath", null, null);
	}

	public class_1282 method_48836() {
		return new class_1282("freeze", null, null);
	}

	public class_1282 method_55648(class_1297 source, class_1309 attacker) {
		return new class_1282("wind_charge", source, attacker);
	}
}
