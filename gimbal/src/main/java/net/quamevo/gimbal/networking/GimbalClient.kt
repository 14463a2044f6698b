package net.quamevo.gimbal.networking

import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking
import net.fabricmc.fabric.api.networking.v1.PacketByteBufs
import net.quamevo.gimbal.client.editor.ClientEditor
import net.quamevo.gimbal.constants.PacketIDs
import net.quamevo.gimbal.editor.state.EditorState
import net.quamevo.gimbal.editor.state.GimbalServerState

/**
 * The client's side of Gimbal's packets, each a JSON string.
 */
object GimbalClient {

	fun sendStatePacket(state: EditorState) {
		val buf = PacketByteBufs.create()
		buf.method_10814(Json.encodeToString(state))
		ClientPlayNetworking.send(PacketIDs.UPDATE_EDITOR_STATE_ID, buf)
	}

	/**
	 * The policy is handed to ClientEditor on the client's thread.
	 */
	fun registerPolicyReceiver() {
		ClientPlayNetworking.registerGlobalReceiver(PacketIDs.GIMBAL_POLICY_PACKET_ID) { client, _, buf, _ ->
			val policy = Json.decodeFromString<GimbalServerState>(buf.method_19772())
			client.execute { ClientEditor.onPolicyReceived(policy) }
		}
	}
}
