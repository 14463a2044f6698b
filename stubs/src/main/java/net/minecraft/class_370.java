package net.minecraft;

/** Stand-in for Minecraft 1.19.2's SystemToast (class_370). */
public record class_370(class_371 type, class_2561 title, class_2561 description) implements class_368 {
    /** Stand-in for its Type (class_371): PERIODIC_NOTIFICATION. */
    public enum class_371 {
        field_36445
    }
}
