// Stand-in for Minecraft 1.21.1: ModelTransformationMode.
package net.minecraft;

public enum class_811 {
	field_4321,
	field_4322,
	field_4318
}
