package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for Minecraft 1.19.2's KeyBinding (class_304): the game presses it on input; wasPressed counts presses down. */
public class class_304 {
    private static final Map<String, class_304> KEYS_BY_ID = new LinkedHashMap<>();
    public final String translationKey;
    public final String category;
    private final class_3675.class_307 type;
    private int code;
    private int timesPressed;
    private boolean pressed;

    public class_304(String translationKey, class_3675.class_307 type, int code, String category) {
        this.translationKey = translationKey;
        this.type = type;
        this.code = code;
        this.category = category;
        KEYS_BY_ID.put(translationKey, this);
    }

    public static class_304 byId(String translationKey) {
        return KEYS_BY_ID.get(translationKey);
    }

    /** A keyboard key goes down or up. */
    public static void onKey(int code, boolean down) {
        onKey(class_3675.class_307.field_1668, code, down);
    }

    public static void onKey(class_3675.class_307 type, int code, boolean down) {
        // Every binding on this key is updated here; the game keeps one binding per key, so only
        // that one binding would get the press.
        for (class_304 binding : KEYS_BY_ID.values()) {
            if (binding.type == type && binding.code == code) {
                binding.pressed = down;
                binding.timesPressed += down ? 1 : 0;
            }
        }
    }

    /** Binds the key, as the Controls screen does. */
    public void bind(int code) {
        this.code = code;
    }

    public boolean method_1436() {
        if (timesPressed == 0) {
            return false;
        }
        --timesPressed;
        return true;
    }

    public boolean method_1434() {
        return pressed;
    }
}
