/*
 * Puts the client editor into visual mode when this shortcut's key binding fires.
 */
package net.quamevo.gimbal.client.keybindings.impl.editormode

import net.minecraft.class_304
import net.minecraft.class_310
import net.quamevo.gimbal.client.editor.ClientEditor
import net.quamevo.gimbal.client.keybindings.impl.GimbalShortcut
import net.quamevo.gimbal.editor.state.mode.Mode

/**
 * Acts only after KeybindingManager.registerShortcut adds it to the list polled each client tick.
 */
class EnableVisualModeShortcut(key: class_304) : GimbalShortcut(key) {
    override fun onPressed(client: class_310) {
        ClientEditor.setMode(Mode.VISUAL)
    }
}
