package net.quamevo.gimbal.client.config.enums

import kotlinx.serialization.Serializable

/**
 * Represents a horizontal anchorpoint
 */
@Serializable
enum class HorizontalAnchor {
    /**
     * Serialized by constant name, so renaming a constant breaks stored values.
     */
    LEFT,
    CENTER,
    RIGHT
}
