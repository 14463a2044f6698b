package net.quamevo.gimbal.client.keybindings

import net.minecraft.class_304
import net.minecraft.class_3675
import net.quamevo.gimbal.client.keybindings.impl.editormode.EnableInsertModeShortcut
import net.quamevo.gimbal.client.keybindings.impl.editormode.EnableReplaceModeShortcut
import net.quamevo.gimbal.client.keybindings.impl.editormodemodifier.ToggleBulldozerModifierShortcut
import net.quamevo.gimbal.client.keybindings.impl.editormodemodifier.ToggleForcePlaceModifierShortcut
import net.quamevo.gimbal.client.keybindings.impl.editormodemodifier.ToggleNoClipModifierShortcut
import net.quamevo.gimbal.client.keybindings.impl.editormodemodifier.ToggleNoUpdatesModifierShortcut
import net.quamevo.gimbal.client.keybindings.impl.gamemode.CreativeModeShortcut
import net.quamevo.gimbal.client.keybindings.impl.gamemode.SpectatorModeShortcut
import net.quamevo.gimbal.client.keybindings.impl.gamemode.SurvivalModeShortcut

import org.apache.logging.log4j.LogManager
import org.apache.logging.log4j.Logger
import org.lwjgl.glfw.GLFW

/**
 * Manages the registration of keybindings.
 */
object KeybindingRegistrar {
    private val LOGGER: Logger = LogManager.getLogger("Gimbal")

    /**
     * Registers the keybindings for the mod.
     */
    fun registerKeybindings() {
        LOGGER.info("Registering keybindings...")
        registerSetGameModeKeybindings()
        registerSetEditorModeKeybindings()
        registerSetEditorModeModifierKeybindings()
        LOGGER.info("Keybindings have been registered.")
    }

    /**
     * Registers keybindings for game modes.
     */
    private fun registerSetGameModeKeybindings() {
        // GLFW_KEY_UNKNOWN gives these bindings no default key, so no game mode shortcut has a key
        // until the player assigns one.
        val survivalModeKeyBinding = class_304(
            "gimbal.key.game.mode.survival",
            class_3675.class_307.field_1668,
            GLFW.GLFW_KEY_UNKNOWN,
            "gimbal.category.gamemode"
        )
        val creativeModeKeyBinding = class_304(
            "gimbal.key.game.mode.creative",
            class_3675.class_307.field_1668,
            GLFW.GLFW_KEY_UNKNOWN,
            "gimbal.category.gamemode"
        )
        val spectatorModeKeyBinding = class_304(
            "gimbal.key.game.mode.spectator",
            class_3675.class_307.field_1668,
            GLFW.GLFW_KEY_UNKNOWN,
            "gimbal.category.gamemode"
        )

        // Each binding instance goes to exactly one shortcut, so no two shortcuts ever poll the
        // same binding.
        KeybindingManager.registerShortcut(SurvivalModeShortcut(survivalModeKeyBinding))
        KeybindingManager.registerShortcut(CreativeModeShortcut(creativeModeKeyBinding))
        KeybindingManager.registerShortcut(SpectatorModeShortcut(spectatorModeKeyBinding))
    }

    /**
     * Registers keybindings for editor modes.
     */
    private fun registerSetEditorModeKeybindings() {
        val insertModeKeyBinding = class_304(
            "gimbal.key.editor.mode.insert",
            class_3675.class_307.field_1668,
            GLFW.GLFW_KEY_I,
            "gimbal.category.editormode"
        )
        val replaceModeKeyBinding = class_304(
            "gimbal.key.editor.mode.replace",
            class_3675.class_307.field_1668,
            GLFW.GLFW_KEY_R,
            "gimbal.category.editormode"
        )

        KeybindingManager.registerShortcut(EnableInsertModeShortcut(insertModeKeyBinding))
        KeybindingManager.registerShortcut(EnableReplaceModeShortcut(replaceModeKeyBinding))
    }

    /**
     * Registers keybindings for editor mode modifiers.
     */
    private fun registerSetEditorModeModifierKeybindings() {
        // All four modifier toggles start unbound, like the game mode bindings, and share one
        // category string.
        val toggleBulldozerModifierKeyBinding = class_304(
            "gimbal.key.editor.modifier.bulldozer",
            class_3675.class_307.field_1668,
            GLFW.GLFW_KEY_UNKNOWN,
            "gimbal.category.editormodifier"
        )
        val toggleForcePlaceModifierKeyBinding = class_304(
            "gimbal.key.editor.modifier.forceplace",
            class_3675.class_307.field_1668,
            GLFW.GLFW_KEY_UNKNOWN,
            "gimbal.category.editormodifier"
        )
        val toggleNoUpdatesModifierKeyBinding = class_304(
            "gimbal.key.editor.modifier.noupdates",
            class_3675.class_307.field_1668,
            GLFW.GLFW_KEY_UNKNOWN,
            "gimbal.category.editormodifier"
        )
        val toggleNoClipModifierKeyBinding = class_304(
            "gimbal.key.editor.modifier.noclip",
            class_3675.class_307.field_1668,
            GLFW.GLFW_KEY_UNKNOWN,
            "gimbal.category.editormodifier"
        )

        // This order fixes which modifier is handled first when several bound keys fire within the
        // same tick.
        KeybindingManager.registerShortcut(ToggleBulldozerModifierShortcut(toggleBulldozerModifierKeyBinding))
        KeybindingManager.registerShortcut(ToggleForcePlaceModifierShortcut(toggleForcePlaceModifierKeyBinding))
        KeybindingManager.registerShortcut(ToggleNoUpdatesModifierShortcut(toggleNoUpdatesModifierKeyBinding))
        KeybindingManager.registerShortcut(ToggleNoClipModifierShortcut(toggleNoClipModifierKeyBinding))
    }
}
