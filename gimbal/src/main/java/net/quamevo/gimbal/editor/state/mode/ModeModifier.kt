package net.quamevo.gimbal.editor.state.mode

import kotlinx.serialization.Serializable

/**
 * A modifier that can be toggled on top of the editor mode.
 *
 * @property shortName The initials the HUD shows in its INITIAL format.
 */
@Serializable
enum class ModeModifier(val displayName: String, val shortName: String) {
	BULLDOZER("Bulldozer", "B"),
	FORCE_PLACE("Force Place", "FP"),
	NO_UPDATES("No Updates", "NU"),
	NO_CLIP("No Clip", "NC")
}
