package net.minecraft;

/** Stand-in for Minecraft 1.19.2's ClientWorld (class_638). */
public class class_638 extends class_1937 {
}
