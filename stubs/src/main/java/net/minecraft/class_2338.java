package net.minecraft;

/** Stand-in for Minecraft 1.19.2's BlockPos (class_2338). */
public record class_2338(int x, int y, int z) {
}
