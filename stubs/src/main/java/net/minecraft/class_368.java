package net.minecraft;

/** Stand-in for Minecraft 1.19.2's Toast (class_368). */
public interface class_368 {
}
