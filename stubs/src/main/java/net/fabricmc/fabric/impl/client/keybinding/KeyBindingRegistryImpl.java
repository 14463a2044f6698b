package net.fabricmc.fabric.impl.client.keybinding;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.class_304;

/** Stand-in for Fabric API's key binding registry: the mods' bindings that the Controls screen lists. */
public final class KeyBindingRegistryImpl {
    private static final List<class_304> MOD_KEY_BINDINGS = new ArrayList<>();

    public static class_304 registerKeyBinding(class_304 binding) {
        for (class_304 existing : MOD_KEY_BINDINGS) {
            if (existing.translationKey.equals(binding.translationKey)) {
                throw new IllegalArgumentException("A key binding is already registered under " + binding.translationKey);
            }
        }
        MOD_KEY_BINDINGS.add(binding);
        return binding;
    }
}
