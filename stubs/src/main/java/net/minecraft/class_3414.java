// Stand-in for Minecraft 1.21.1: SoundEvent, by id.
package net.minecraft;

public record class_3414(String id) {
}
