// Stand-in for Minecraft 1.21.1: Explosion, as recorded by the stand-in world.
package net.minecraft;

public record class_1927(class_1297 entity, class_243 pos, float power, boolean createFire, class_1937.class_7867 sourceType) {
}
