// Stand-in for Minecraft 1.21.1: RenderTickCounter.
package net.minecraft;

public interface class_9779 {
}
