package net.minecraft;

/** Stand-in for Minecraft 1.19.2's Identifier (class_2960). */
public record class_2960(String namespace, String path) {
    @Override
    public String toString() {
        return namespace + ":" + path;
    }
}
