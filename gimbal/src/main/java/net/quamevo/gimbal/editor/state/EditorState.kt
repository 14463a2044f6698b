package net.quamevo.gimbal.editor.state

import kotlinx.serialization.Serializable
import net.quamevo.gimbal.editor.state.mode.Mode
import net.quamevo.gimbal.editor.state.mode.ModeModifier

/**
 * A player's editor mode and active modifiers, the payload of the state packet.
 */
@Serializable
data class EditorState(val mode: Mode, val modifiers: List<ModeModifier>)
