package net.quamevo.gimbal.client.keybindings

import net.fabricmc.fabric.impl.client.keybinding.KeyBindingRegistryImpl
import net.minecraft.class_310
import net.quamevo.gimbal.client.keybindings.impl.GimbalShortcut

/**
 * Manages the registration and handling of keybindings.
 */
object KeybindingManager {
    /**
     * Kept in registration order, which is the order shortcuts are checked and fired on each tick.
     */
    private val shortcuts = mutableListOf<GimbalShortcut>()

    /**
     * Registers a new keybinding.
     * @param shortcut The shortcut to register.
     */
    fun registerShortcut(shortcut: GimbalShortcut) {
        // Added before the registry call, so a registration that throws still leaves the shortcut
        // in this list.
        shortcuts.add(shortcut)
        KeyBindingRegistryImpl.registerKeyBinding(shortcut.keyBinding)
    }

    /**
     * Handles the client tick, checking for key presses and triggering the corresponding actions.
     */
    fun onClientTick(client: class_310) {
        for (shortcut in shortcuts) {
            if (shortcut.keyBinding.method_1436()) {
                shortcut.onPressed(client)
            }
        }
    }
}
