package net.quamevo.gimbal.editor.state.mode

/**
 * What an editor state may let a player do, as EditorUtil.shouldPlayer decides it.
 */
enum class Capability {
	CAN_INTERACT,
	REPLACE,
	BULLDOZER,
	FORCE_PLACE,
	NO_UPDATES,
	NO_CLIP
}
