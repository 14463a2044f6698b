/*
 * Holds the client's editor mode and modifier list as shared singleton state, gated by a policy
 * the server sends. Connecting to a new world parks the mode and modifiers and forces INSERT, and
 * an ALLOWED policy restores them. setMode and toggleModifier change the state, then onUpdated
 * sorts it, parks any modifiers the current mode rejects in TEMP_DISABLED_MODIFIERS, and sends the
 * result to the server and to ServerEditorManager. HUD text and colour are read from the same
 * fields.
 */
package net.quamevo.gimbal.client.editor

import net.minecraft.class_2561
import net.minecraft.class_310
import net.quamevo.gimbal.client.ClientMain
import net.quamevo.gimbal.client.config.GimbalClientConfig
import net.quamevo.gimbal.client.config.enums.HudOptions
import net.quamevo.gimbal.client.util.ChatUtil
import net.quamevo.gimbal.client.util.ToastType
import net.quamevo.gimbal.editor.ServerEditorManager
import net.quamevo.gimbal.editor.state.EditorState
import net.quamevo.gimbal.editor.state.GimbalPolicyType
import net.quamevo.gimbal.editor.state.GimbalServerState
import net.quamevo.gimbal.editor.state.mode.Capability
import net.quamevo.gimbal.editor.state.mode.Mode
import net.quamevo.gimbal.editor.state.mode.ModeModifier
import net.quamevo.gimbal.editor.util.EditorUtil
import net.quamevo.gimbal.networking.GimbalClient

import org.apache.logging.log4j.LogManager

object ClientEditor {

	/**
	 * Starts as NOT_PRESENT, and setMode and toggleModifier refuse to act until it becomes
	 * ALLOWED.
	 */
	private var POLICY: GimbalPolicyType = GimbalPolicyType.NOT_PRESENT
	private var CURRENT_MODE: Mode = Mode.NORMAL
	/**
	 * UNKNOWN means no mode is parked.
	 */
	private var TEMP_DISABLED_MODE: Mode = Mode.UNKNOWN
	private val CURRENT_MODE_MODIFIER: MutableList<ModeModifier> = mutableListOf()
	/**
	 * Modifiers the current mode rejects. Each update first moves them back into the active list
	 * and then re-filters, so they come back on their own once a compatible mode is set.
	 */
	private val TEMP_DISABLED_MODIFIERS: MutableList<ModeModifier> = mutableListOf()
	/**
	 * Holds the active modifiers from connecting until an ALLOWED policy arrives.
	 */
	private val DISABLED_MODIFIERS_STORAGE: MutableList<ModeModifier> = mutableListOf()
	private val LOGGER = LogManager.getLogger("Gimbal")

	fun onConnectedToNewWorld() {
		this.POLICY = GimbalPolicyType.NOT_PRESENT
		// Keep the previous mode and modifiers until the server policy arrives
		if (TEMP_DISABLED_MODE == Mode.UNKNOWN)
			TEMP_DISABLED_MODE = CURRENT_MODE

		CURRENT_MODE = Mode.INSERT

		DISABLED_MODIFIERS_STORAGE.addAll(CURRENT_MODE_MODIFIER)
		CURRENT_MODE_MODIFIER.clear()
	}

	/**
	 * Any policy other than ALLOWED only records the type, so the mode stays INSERT and the
	 * modifiers stay stored.
	 */
	fun onPolicyReceived(data: GimbalServerState, shouldUpdateServer: Boolean = true) {
		this.POLICY = data.policyType
		if (POLICY == GimbalPolicyType.ALLOWED) {
			if (TEMP_DISABLED_MODE != Mode.UNKNOWN) {
				CURRENT_MODE = TEMP_DISABLED_MODE
				TEMP_DISABLED_MODE = Mode.UNKNOWN
			}

			// Restore the modifiers stored when connecting to a new world
			CURRENT_MODE_MODIFIER.addAll(DISABLED_MODIFIERS_STORAGE)
			DISABLED_MODIFIERS_STORAGE.clear()

			onUpdated(shouldUpdateServer)
			// With no packet sent, the local ServerEditorManager is still updated directly for the
			// player.
			if (!shouldUpdateServer) {
				val player = class_310.method_1551().field_1724
				if (player == null) {
					LOGGER.warn("Player is null!")
					return
				}

				ServerEditorManager.updateEditorState(player.method_5667(), getClientState())
			}
		}
	}

	fun isAllowed(): Boolean {
		return POLICY == GimbalPolicyType.ALLOWED
	}

	fun shouldClient(capability: Capability): Boolean {
		return EditorUtil.shouldPlayer(capability, EditorState(CURRENT_MODE, CURRENT_MODE_MODIFIER))
	}

	fun isInNonDefaultMode(): Boolean {
		return CURRENT_MODE != Mode.NORMAL
	}

	private fun updateServerState() {
		val state = getClientState()
		GimbalClient.sendStatePacket(state)
		// The !! throws if no player exists, so this runs only where setMode, toggleModifier or
		// onPolicyReceived has a player.
		ServerEditorManager.updateEditorState(class_310.method_1551().field_1724!!.method_5667(), state)
	}

	fun setMode(mode: Mode) {
		if (!isAllowed()) {
			ChatUtil.showToastToSelf("Gimbal is disabled", "You cannot change modes", ToastType.SYSTEM, ClientMain.CONFIG.config, class_310.method_1551())
			return
		}
		// Fails silently when this check on the player is false, with no toast.
		if (!class_310.method_1551().field_1724!!.method_7337()) return

		CURRENT_MODE = mode
		onUpdated()
	}

	fun toggleModifier(mod: ModeModifier) {
		if (!isAllowed()) {
			ChatUtil.showToastToSelf("Gimbal is disabled", "You cannot change modifiers", ToastType.SYSTEM, ClientMain.CONFIG.config, class_310.method_1551())
			return
		}
		if (!class_310.method_1551().field_1724!!.method_7337()) return
		// For a rejected modifier, toggling flips its membership in TEMP_DISABLED_MODIFIERS
		// instead. A parked modifier stays parked for later, and removing it from the parked list
		// drops it entirely once the re-filter runs, with no toast.
		if (CURRENT_MODE.incompatibleModifiers.contains(mod)) {
			if (TEMP_DISABLED_MODIFIERS.contains(mod)) {
				TEMP_DISABLED_MODIFIERS.remove(mod)
			} else {
				TEMP_DISABLED_MODIFIERS.add(mod)
			}
		} else {
			if (CURRENT_MODE_MODIFIER.contains(mod)) {
				CURRENT_MODE_MODIFIER.remove(mod)
				ChatUtil.showToastToSelf(
					"Disabled ${mod.displayName}",
					"[${getDisplayNameListAsString(CURRENT_MODE_MODIFIER)}]",
					ToastType.TOGGLE,
					ClientMain.CONFIG.config,
					class_310.method_1551()
				)
			} else {
				CURRENT_MODE_MODIFIER.add(mod)
				ChatUtil.showToastToSelf(
					"Enabled ${mod.displayName}",
					"[${getDisplayNameListAsString(CURRENT_MODE_MODIFIER)}]",
					ToastType.TOGGLE,
					ClientMain.CONFIG.config,
					class_310.method_1551()
				)
			}
		}

		onUpdated()
	}

	private fun onUpdated(shouldUpdateServer: Boolean = true) {
		// Sorting by display name keeps the toast and HUD lists in a stable order.
		CURRENT_MODE_MODIFIER.sortBy { it.displayName }

		checkForIncompatibleModeModifiers(shouldUpdateServer)
	}


	/**
	 * Example: the mode rejects B and the active list is [A, B]. After this pass it is [A], the
	 * parked list is [B], and a toast reports B.
	 */
	private fun checkForIncompatibleModeModifiers(shouldUpdateServer: Boolean = true) {
		if (TEMP_DISABLED_MODIFIERS.size > 0) {
			CURRENT_MODE_MODIFIER.addAll(TEMP_DISABLED_MODIFIERS)
			TEMP_DISABLED_MODIFIERS.clear()
		}
		val incompatibleModeModifiers = CURRENT_MODE.incompatibleModifiers
		for (mod in CURRENT_MODE_MODIFIER) {
			if (incompatibleModeModifiers.contains(mod)) {
				TEMP_DISABLED_MODIFIERS.add(mod)
			}
		}

		TEMP_DISABLED_MODIFIERS.forEach {
			if (CURRENT_MODE_MODIFIER.contains(it)) {
				CURRENT_MODE_MODIFIER.remove(it)
			}
		}

		CURRENT_MODE_MODIFIER.sortBy { it.displayName }

		// Runs after filtering, so the state that is sent holds only compatible modifiers.
		if (shouldUpdateServer) {
			updateServerState()
		}

		// Fires on every update while any modifier is parked, not only when one is newly parked.
		if (TEMP_DISABLED_MODIFIERS.isNotEmpty()) {
			ChatUtil.showToastToSelf(
				"${CURRENT_MODE.displayName} Mode disabled",
				getDisplayNameListAsString(TEMP_DISABLED_MODIFIERS),
				ToastType.SYSTEM,
				ClientMain.CONFIG.config,
				class_310.method_1551()
			)
		}

	}

	private fun getDisplayNameListAsString(list: MutableList<ModeModifier>): String {
		if (list.isEmpty()) return ""
		val sb = StringBuilder()
		list.forEach {
			sb.append(it.displayName)
			sb.append(", ")
		}

		// For [A, B] this builds "A, B, ", and dropLast(2) removes the trailing separator.
		return sb.toString().dropLast(2)
	}

	private fun getShortNameListAsString(list: MutableList<ModeModifier>): String {
		if (list.isEmpty()) return ""
		val sb = StringBuilder()
		list.forEach {
			sb.append(it.shortName)
			sb.append(", ")
		}

		return sb.toString().dropLast(2)
	}

	fun getModeDisplayText(config: GimbalClientConfig): class_2561 {
		val displayText = StringBuilder(CURRENT_MODE.displayName)
		// If either check fails, the fixed disabled label is returned instead of the mode name.
		if (isAllowed() && class_310.method_1551().field_1724?.method_7337() == true) {
			when (config.guiSettings.hudOptions) {
				HudOptions.ALL -> {
					if (CURRENT_MODE_MODIFIER.size > 0)
						displayText.apply { append(" ["); append(getDisplayNameListAsString(CURRENT_MODE_MODIFIER)); append(
							"]"
						) }
				}
				// Unlike ALL and INITIAL, this appends the count even when it is zero, giving "
				// (0)".
				HudOptions.NUMBER -> { displayText.apply { append(" ("); append(CURRENT_MODE_MODIFIER.size); append(")") } }
				HudOptions.INITIAL -> {
					if (CURRENT_MODE_MODIFIER.size > 0)
						displayText.apply { append(" ["); append(getShortNameListAsString(CURRENT_MODE_MODIFIER)); append(
							"]"
						) }
				}
				HudOptions.ONLY_MODE -> {  }
			}

			return class_2561.method_30163(displayText.toString())
		}

		return class_2561.method_30163("[GIMBAL DISABLED]")
	}

	fun getCurrentColor(): Int {
		return CURRENT_MODE.color
	}

	/**
	 * The same snapshot feeds the state packet and the local ServerEditorManager.
	 */
	fun getClientState() = EditorState(CURRENT_MODE, CURRENT_MODE_MODIFIER)

}
