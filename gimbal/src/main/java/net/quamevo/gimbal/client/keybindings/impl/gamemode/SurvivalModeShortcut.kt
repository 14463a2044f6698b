/*
 * Registered by KeybindingRegistrar first, on a binding with no default key; onPressed passes the
 * client and the command text, leading slash included, to ChatUtil.sendCommand.
 */
package net.quamevo.gimbal.client.keybindings.impl.gamemode

import net.minecraft.class_304
import net.minecraft.class_310
import net.quamevo.gimbal.client.keybindings.impl.GimbalShortcut
import net.quamevo.gimbal.client.util.ChatUtil

/**
 * Every press sends /gamemode survival through ChatUtil.sendCommand.
 */
class SurvivalModeShortcut(key: class_304) : GimbalShortcut(key) {
    override fun onPressed(client: class_310) {
        ChatUtil.sendCommand("/gamemode survival", client)
    }
}
