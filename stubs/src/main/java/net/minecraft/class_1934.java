package net.minecraft;

/** Stand-in for Minecraft 1.19.2's GameMode (class_1934): SURVIVAL, CREATIVE, SPECTATOR. */
public enum class_1934 {
    field_9215,
    field_9220,
    field_9219;

    public boolean method_8386() {
        return this == field_9220;
    }
}
