// Stand-in for Minecraft 1.21.1: ComponentType, by id.
package net.minecraft;

public record class_9331<T>(String id) {
}
