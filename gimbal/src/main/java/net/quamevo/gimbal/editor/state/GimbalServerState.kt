package net.quamevo.gimbal.editor.state

import kotlinx.serialization.Serializable

/**
 * What the server allows, the payload of the policy packet.
 */
@Serializable
data class GimbalServerState(val policyType: GimbalPolicyType)
