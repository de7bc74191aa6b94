// Stand-in for Minecraft 1.21.1: SimpleParticleType, by id.
package net.minecraft;

public record class_2400(String id) implements class_2394 {
}
