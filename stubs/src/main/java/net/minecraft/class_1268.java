package net.minecraft;

/** Stand-in for Minecraft 1.19.2's Hand (class_1268): MAIN_HAND. */
public enum class_1268 {
    field_5808
}
