/*
 * Holds HUD display settings as an immutable kotlinx-serializable value; since every field has a
 * default, a serialized form missing fields decodes to those defaults, and changes are made by
 * copying.
 */
package net.quamevo.gimbal.client.config

import kotlinx.serialization.Serializable
import net.quamevo.gimbal.client.config.enums.HorizontalAnchor
import net.quamevo.gimbal.client.config.enums.HudOptions
import net.quamevo.gimbal.client.config.enums.VerticalAnchor

@Serializable
data class GimbalGuiSettings(
    val showHud: Boolean = true,
    val offset: ScaledRes = ScaledRes(4.0, 4.0),
    val horizontalAnchor: HorizontalAnchor = HorizontalAnchor.LEFT,
    val verticalAnchor: VerticalAnchor = VerticalAnchor.TOP,
    val hudOptions: HudOptions = HudOptions.ALL,
)
