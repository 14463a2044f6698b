package net.quamevo.gimbal.networking

import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import net.fabricmc.api.ModInitializer
import net.fabricmc.fabric.api.networking.v1.PacketByteBufs
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking
import net.quamevo.gimbal.constants.PacketIDs
import net.quamevo.gimbal.editor.ServerEditorManager
import net.quamevo.gimbal.editor.state.EditorState
import net.quamevo.gimbal.editor.state.GimbalPolicyType
import net.quamevo.gimbal.editor.state.GimbalServerState

/**
 * The main entrypoint, run by the dedicated and the integrated server alike: allows Gimbal for
 * each player who joins and keeps the editor state each player sends.
 */
object GimbalServer : ModInitializer {

	override fun onInitialize() {
		ServerPlayConnectionEvents.JOIN.register { handler, _, _ ->
			val buf = PacketByteBufs.create()
			buf.method_10814(Json.encodeToString(GimbalServerState(GimbalPolicyType.ALLOWED)))
			ServerPlayNetworking.send(handler.field_14140, PacketIDs.GIMBAL_POLICY_PACKET_ID, buf)
		}
		ServerPlayNetworking.registerGlobalReceiver(PacketIDs.UPDATE_EDITOR_STATE_ID) { _, player, _, buf, _ ->
			ServerEditorManager.updateEditorState(player.method_5667(), Json.decodeFromString<EditorState>(buf.method_19772()))
		}
	}
}
