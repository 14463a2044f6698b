/*
 * Creates the mod's key bindings, wraps each in a shortcut object and hands it to
 * KeybindingManager. registerKeybindings is the only public entry point. It runs three private
 * groups in a fixed order: game mode, then editor mode, then editor mode modifiers, logging before
 * and after. Each binding is a class_304 built from an id string, class_3675.class_307.field_1668,
 * a GLFW key code and a category string shared by its group.
 */
package net.quamevo.gimbal.client.keybindings

import net.minecraft.class_304
import net.minecraft.class_3675
import net.quamevo.gimbal.client.keybindings.impl.editormode.EnableInsertModeShortcut
import net.quamevo.gimbal.client.keybindings.impl.editormode.EnableReplaceModeShortcut
import net.quamevo.gimbal.client.keybindings.impl.editormode.EnableVisualModeShortcut
import net.quamevo.gimbal.client.keybindings.impl.editormodemodifier.ToggleBulldozerModifierShortcut
import net.quamevo.gimbal.client.keybindings.impl.editormodemodifier.ToggleForcePlaceModifierShortcut
import net.quamevo.gimbal.client.keybindings.impl.editormodemodifier.ToggleNoClipModifierShortcut
import net.quamevo.gimbal.client.keybindings.impl.editormodemodifier.ToggleNoUpdatesModifierShortcut
import net.quamevo.gimbal.client.keybindings.impl.gamemode.CreativeModeShortcut
import net.quamevo.gimbal.client.keybindings.impl.gamemode.SpectatorModeShortcut
import net.quamevo.gimbal.client.keybindings.impl.gamemode.SurvivalModeShortcut

import org.apache.logging.log4j.LogManager
import org.lwjgl.glfw.GLFW

/**
 * The handler for keybindings that handles the initialization of all keybindings.
 */
object KeybindingRegistrar {

    /**
     * Logger named "Gimbal"; used only for the start and end messages of registerKeybindings.
     */
    private val LOGGER = LogManager.getLogger("Gimbal")
    /**
     * Initializes all keybindings in the mod.
     */
    fun registerKeybindings() {
        LOGGER.info("Registering keybindings...")

        // Each group builds its bindings and registers them at once, so an exception in a later
        // group leaves the earlier groups already registered.
        registerSetGameModeKeybindings()
        registerSetEditorModeKeybindings()
        registerSetEditorModeModifierKeybindings()

        LOGGER.info("Keybindings have been registered.")
    }

    /**
     * Builds four toggle bindings in category.gimbal.editor.modifier and wraps each in its
     * matching toggle shortcut before registering it.
     */
    private fun registerSetEditorModeModifierKeybindings() {
        // GLFW_KEY_UNKNOWN gives the binding no default key, so the player has to assign one.
        val toggleBulldozerModifierKeyBinding = class_304(
            "key.gimbal.editor.modifier.autoClicker",
            class_3675.class_307.field_1668,
            GLFW.GLFW_KEY_UNKNOWN,
            "category.gimbal.editor.modifier"
        )
        val toggleForcePlaceModifierKeyBinding = class_304(
            "key.gimbal.editor.modifier.forcePlace",
            class_3675.class_307.field_1668,
            GLFW.GLFW_KEY_UNKNOWN,
            "category.gimbal.editor.modifier"
        )
        val toggleNoUpdatesModifierKeyBinding = class_304(
            "key.gimbal.editor.modifier.noUpdates",
            class_3675.class_307.field_1668,
            GLFW.GLFW_KEY_UNKNOWN,
            "category.gimbal.editor.modifier"
        )
        val toggleNoClipModifierKeyBinding = class_304(
            "key.gimbal.editor.modifier.noClip",
            class_3675.class_307.field_1668,
            GLFW.GLFW_KEY_UNKNOWN,
            "category.gimbal.editor.modifier"
        )
        KeybindingManager.registerShortcut(ToggleBulldozerModifierShortcut(toggleBulldozerModifierKeyBinding))
        KeybindingManager.registerShortcut(ToggleForcePlaceModifierShortcut(toggleForcePlaceModifierKeyBinding))
        KeybindingManager.registerShortcut(ToggleNoUpdatesModifierShortcut(toggleNoUpdatesModifierKeyBinding))
        KeybindingManager.registerShortcut(ToggleNoClipModifierShortcut(toggleNoClipModifierKeyBinding))
    }

    private fun registerSetEditorModeKeybindings() {
        val insertKeyBinding = class_304(
            "key.gimbal.editor.mode.insert",
            class_3675.class_307.field_1668,
            GLFW.GLFW_KEY_I,
            "category.gimbal.editor.mode"
        )

        val replaceKeyBinding = class_304(
            "key.gimbal.editor.mode.replace",
            class_3675.class_307.field_1668,
            GLFW.GLFW_KEY_R,
            "category.gimbal.editor.mode"
        )

        val visualKeyBinding = class_304(
            "key.gimbal.editor.mode.visual",
            class_3675.class_307.field_1668,
            GLFW.GLFW_KEY_V,
            "category.gimbal.editor.mode"
        )

        // Each binding instance goes to exactly one shortcut. This object keeps no other reference
        // to it.
        KeybindingManager.registerShortcut(EnableInsertModeShortcut(insertKeyBinding))
        KeybindingManager.registerShortcut(EnableReplaceModeShortcut(replaceKeyBinding))
        KeybindingManager.registerShortcut(EnableVisualModeShortcut(visualKeyBinding))
    }

    /**
     * Game mode bindings for survival, creative and spectator, all in category.gimbal.game.mode
     * and, like the modifier toggles, without a default key.
     */
    private fun registerSetGameModeKeybindings() {
        val survivalKeyBinding = class_304(
            "key.gimbal.game.mode.survival",
            class_3675.class_307.field_1668,
            GLFW.GLFW_KEY_UNKNOWN,
            "category.gimbal.game.mode"
        )
        val creativeKeyBinding = class_304(
            "key.gimbal.game.mode.creative",
            class_3675.class_307.field_1668,
            GLFW.GLFW_KEY_UNKNOWN,
            "category.gimbal.game.mode"
        )

        val spectatorKeyBinding = class_304(
            "key.gimbal.game.mode.spectator",
            class_3675.class_307.field_1668,
            GLFW.GLFW_KEY_UNKNOWN,
            "category.gimbal.game.mode"
        )

        KeybindingManager.registerShortcut(SurvivalModeShortcut(survivalKeyBinding))
        KeybindingManager.registerShortcut(CreativeModeShortcut(creativeKeyBinding))
        KeybindingManager.registerShortcut(SpectatorModeShortcut(spectatorKeyBinding))
    }
}
