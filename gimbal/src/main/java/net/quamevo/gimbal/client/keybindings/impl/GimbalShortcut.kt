/*
 * Base for shortcuts whose onPressed KeybindingManager runs when method_1436 returns true.
 */
package net.quamevo.gimbal.client.keybindings.impl

import net.minecraft.class_304
import net.minecraft.class_310

abstract class GimbalShortcut(val keyBinding: class_304) {
    abstract fun onPressed(client: class_310)
}
