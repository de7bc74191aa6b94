// Stand-in for Minecraft 1.21.1: WorldView.
package net.minecraft;

public interface class_4538 {
}
