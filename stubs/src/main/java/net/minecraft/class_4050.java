package net.minecraft;

/** Stand-in for Minecraft 1.19.2's EntityPose (class_4050): STANDING and CROUCHING. */
public enum class_4050 {
    field_18076,
    field_18081
}
