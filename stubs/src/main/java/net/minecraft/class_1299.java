package net.minecraft;

/** Stand-in for Minecraft 1.19.2's EntityType (class_1299). */
public class class_1299<T extends class_1297> {
    public static final class_1299<class_1657> field_6097 = new class_1299<>();
}
