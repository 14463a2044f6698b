package net.minecraft;

/** Stand-in for Minecraft 1.19.2's GameOptions (class_315): attack, use and pick keys on the mouse buttons, auto GUI scale. */
public class class_315 {
    public final class_304 field_1886 = new class_304("key.attack", class_3675.class_307.MOUSE, 0, "key.categories.gameplay");
    public final class_304 field_1904 = new class_304("key.use", class_3675.class_307.MOUSE, 1, "key.categories.gameplay");
    public final class_304 field_1871 = new class_304("key.pickItem", class_3675.class_307.MOUSE, 2, "key.categories.gameplay");
    private final class_7172<Integer> guiScale = new class_7172<>(0);

    public class_7172<Integer> method_42474() {
        return guiScale;
    }
}
