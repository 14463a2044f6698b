package net.minecraft;

/** Stand-in for Minecraft 1.19.2's ParticleManager (class_702): draws nothing. */
public class class_702 {
}
