// Stand-in for Minecraft 1.21.1: DamageSource, by name with its direct source and attacker.
package net.minecraft;

public record class_1282(String name, class_1297 source, class_1297 attacker) {
}
