// Stand-in for Minecraft 1.21.1: StatusEffect, by id.
package net.minecraft;

public record class_1291(String id) {
}
