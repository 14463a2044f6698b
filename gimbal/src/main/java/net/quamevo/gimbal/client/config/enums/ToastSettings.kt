package net.quamevo.gimbal.client.config.enums

import kotlinx.serialization.Serializable
import net.minecraft.class_2561
import net.quamevo.gimbal.client.util.ToastType

/**
 * Represents the toast setting
 *
 * @property translatableText The translatable text component of the option
 * @property allowedTypes The allowed toast types
 */
@Serializable
enum class ToastSettings(
    val translatableText: class_2561,   // The translatable text component of the option
    val allowedTypes: List<ToastType> // The allowed toast types
) {
    /**
     * Serialized by constant name; translatableText and allowedTypes come from code, never from
     * stored data.
     */
    ALL(
        class_2561.method_43471("gui.gimbal.conf.toasts.all"),
        listOf(ToastType.SYSTEM, ToastType.TOGGLE)
    ),              // Show all toast types

    ONLY_TOGGLE(
        class_2561.method_43471("gui.gimbal.conf.toasts.toggle"),
        listOf(ToastType.TOGGLE)
    ),        // Show only toggle toasts

    ONLY_SYSTEM(
        class_2561.method_43471("gui.gimbal.conf.toasts.system"),
        listOf(ToastType.SYSTEM)
    ),        // Show only system toasts

    /**
     * An empty allowedTypes list admits no ToastType at all.
     */
    NONE(class_2561.method_43471("gui.gimbal.conf.toasts.none"), listOf())                                       // Show no toasts
}
