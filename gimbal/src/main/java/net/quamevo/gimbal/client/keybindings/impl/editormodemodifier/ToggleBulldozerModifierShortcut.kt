/*
 * Toggles the bulldozer modifier on the client editor each time this shortcut's key binding fires.
 */
package net.quamevo.gimbal.client.keybindings.impl.editormodemodifier

import net.minecraft.class_304
import net.minecraft.class_310
import net.quamevo.gimbal.client.editor.ClientEditor
import net.quamevo.gimbal.client.keybindings.impl.GimbalShortcut
import net.quamevo.gimbal.editor.state.mode.ModeModifier

/**
 * KeybindingManager.onClientTick calls onPressed on ticks when method_1436 on this binding returns
 * true.
 */
class ToggleBulldozerModifierShortcut(key: class_304) : GimbalShortcut(key) {
    override fun onPressed(client: class_310) {
        ClientEditor.toggleModifier(ModeModifier.BULLDOZER)
    }
}
