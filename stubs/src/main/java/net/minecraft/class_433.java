package net.minecraft;

/** Stand-in for Minecraft 1.19.2's GameMenuScreen (class_433): the pause menu. */
public class class_433 extends class_437 {
    public class_433() {
        super(class_2561.method_43471("menu.game"));
    }
}
