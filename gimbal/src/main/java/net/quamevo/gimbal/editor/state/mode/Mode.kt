package net.quamevo.gimbal.editor.state.mode

import kotlinx.serialization.Serializable

/**
 * An editor mode, with the colour the HUD shows it in and the modifiers it holds back.
 *
 * NORMAL and VISUAL keep the world unchanged, so they reject the modifiers that change blocks.
 */
@Serializable
enum class Mode(val displayName: String, val color: Int, val incompatibleModifiers: List<ModeModifier>) {
	NORMAL("Normal", 0xFFFFFF, listOf(ModeModifier.BULLDOZER, ModeModifier.FORCE_PLACE, ModeModifier.NO_UPDATES)),
	INSERT("Insert", 0x55FF55, listOf()),
	REPLACE("Replace", 0xFF5555, listOf()),
	VISUAL("Visual", 0xFFAA00, listOf(ModeModifier.BULLDOZER, ModeModifier.FORCE_PLACE, ModeModifier.NO_UPDATES)),

	/**
	 * Only marks that no mode is stashed.
	 */
	UNKNOWN("Unknown", 0xAAAAAA, listOf())
}
