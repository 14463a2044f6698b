package net.minecraft;

/** Stand-in for Minecraft 1.19.2's HitResult (class_239). */
public abstract class class_239 {
}
