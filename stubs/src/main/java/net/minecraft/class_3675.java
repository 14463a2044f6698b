package net.minecraft;

/** Stand-in for Minecraft 1.19.2's InputUtil (class_3675). */
public class class_3675 {
    /** Stand-in for its Type (class_307): KEYSYM (the keyboard) and the mouse. */
    public enum class_307 {
        field_1668,
        MOUSE
    }
}
