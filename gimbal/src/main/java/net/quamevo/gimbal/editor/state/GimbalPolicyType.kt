package net.quamevo.gimbal.editor.state

import kotlinx.serialization.Serializable

/**
 * NOT_PRESENT until a server with Gimbal sends ALLOWED.
 */
@Serializable
enum class GimbalPolicyType { NOT_PRESENT, ALLOWED }
