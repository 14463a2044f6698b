package net.minecraft;

/** Stand-in for Minecraft 1.19.2's Direction (class_2350): UP. */
public enum class_2350 {
    field_11036
}
