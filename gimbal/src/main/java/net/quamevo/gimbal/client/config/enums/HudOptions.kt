package net.quamevo.gimbal.client.config.enums

import kotlinx.serialization.Serializable
import net.minecraft.class_2561

/**
 * Represents a HUD option
 *
 * @property translatableText The translatable text component of the option
 */
@Serializable
enum class HudOptions(val translatableText: class_2561) {

    /**
     * Serialized by constant name alone; each text component is built once, when the enum class
     * loads.
     */
    ALL(class_2561.method_43471("gui.gimbal.conf.hud.modifiers.all")),
    NUMBER(class_2561.method_43471("gui.gimbal.conf.hud.modifiers.number")),
    INITIAL(class_2561.method_43471("gui.gimbal.conf.hud.modifiers.initials")),
    ONLY_MODE(class_2561.method_43471("gui.gimbal.conf.hud.modifiers.modeOnly")),
}
