package net.quamevo.gimbal.client.config

import kotlinx.serialization.Serializable
import net.quamevo.gimbal.client.config.enums.ToastSettings

/**
 * The whole client config, stored as gimbal.json. Every field has a default.
 */
@Serializable
data class GimbalClientConfig(
    val guiSettings: GimbalGuiSettings = GimbalGuiSettings(),
    val toastSettings: ToastSettings = ToastSettings.ALL,
)
