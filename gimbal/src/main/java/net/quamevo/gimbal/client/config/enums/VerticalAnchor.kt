package net.quamevo.gimbal.client.config.enums

import kotlinx.serialization.Serializable

/**
 * Represents a vertical anchorpoint
 */
@Serializable
enum class VerticalAnchor {
    /**
     * Serialized by constant name, so renaming a constant breaks stored values.
     */
    TOP,
    CENTER,
    BOTTOM
}
