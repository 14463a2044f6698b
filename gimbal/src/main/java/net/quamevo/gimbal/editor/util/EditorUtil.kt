package net.quamevo.gimbal.editor.util

import net.quamevo.gimbal.editor.state.EditorState
import net.quamevo.gimbal.editor.state.mode.Capability
import net.quamevo.gimbal.editor.state.mode.Mode
import net.quamevo.gimbal.editor.state.mode.ModeModifier

object EditorUtil {

	/**
	 * Interacting is allowed in INSERT and REPLACE, replacing in REPLACE, and each modifier's
	 * capability while that modifier is active.
	 */
	fun shouldPlayer(capability: Capability, state: EditorState): Boolean = when (capability) {
		Capability.CAN_INTERACT -> state.mode == Mode.INSERT || state.mode == Mode.REPLACE
		Capability.REPLACE -> state.mode == Mode.REPLACE
		Capability.BULLDOZER -> ModeModifier.BULLDOZER in state.modifiers
		Capability.FORCE_PLACE -> ModeModifier.FORCE_PLACE in state.modifiers
		Capability.NO_UPDATES -> ModeModifier.NO_UPDATES in state.modifiers
		Capability.NO_CLIP -> ModeModifier.NO_CLIP in state.modifiers
	}
}
