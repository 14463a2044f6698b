/*
 * Identifiers in the gimbal namespace for the editor-state and policy packets.
 */
package net.quamevo.gimbal.constants

import net.minecraft.class_2960

object PacketIDs {
	val UPDATE_EDITOR_STATE_ID = class_2960("gimbal", "update_editor_state")
	val GIMBAL_POLICY_PACKET_ID = class_2960("gimbal", "gimbal_policy")
}
