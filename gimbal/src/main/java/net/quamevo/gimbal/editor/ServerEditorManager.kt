package net.quamevo.gimbal.editor

import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import net.quamevo.gimbal.editor.state.EditorState
import net.quamevo.gimbal.editor.state.mode.Capability
import net.quamevo.gimbal.editor.util.EditorUtil

/**
 * The server's copy of each player's editor state, by player UUID, read by the server-side mixins.
 */
object ServerEditorManager {

	private val EDITOR_STATES = ConcurrentHashMap<UUID, EditorState>()

	/**
	 * Keeps a copy, so later changes to the sender's modifier list reach the server only through
	 * another update.
	 */
	fun updateEditorState(uuid: UUID, state: EditorState) {
		EDITOR_STATES[uuid] = EditorState(state.mode, state.modifiers.toList())
	}

	/**
	 * False for a player the server has no state for.
	 */
	fun shouldPlayer(uuid: UUID, capability: Capability): Boolean {
		val state = EDITOR_STATES[uuid] ?: return false
		return EditorUtil.shouldPlayer(capability, state)
	}
}
