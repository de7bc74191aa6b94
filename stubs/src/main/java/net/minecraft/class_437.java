// Stand-in for Minecraft 1.21.1: Screen.
package net.minecraft;

public class class_437 {
}
