package net.quamevo.gimbal.client.util

import net.minecraft.class_2561
import net.minecraft.class_310
import net.minecraft.class_370
import net.quamevo.gimbal.client.config.GimbalClientConfig

object ChatUtil {
	/**
	 * Executes a Minecraft command that is already in its command form (i.e. with a leading '/').
	 *
	 * @param command      The command to be executed, including the leading '/'.
	 * @param client       The Minecraft client instance.
	 * @param addToHistory Whether the command is added to the chat history.
	 * @return `true` if the command was sent.
	 */
	fun sendCommand(command: String, client: class_310, addToHistory: Boolean = true): Boolean {
		// History is updated before sending, so the command is recorded even when sending returns
		// false.
		if (addToHistory) {
			client.field_1705.method_1743().method_1803(command)
		}
		// substring(1) drops the leading '/', so an empty command throws. Returns false when
		// client.field_1724 is null.
		return client.field_1724?.method_44099(command.substring(1)) ?: false
	}

	/**
	 * Shows a message in the chat.
	 *
	 * @param message The message to show.
	 * @param client  The Minecraft client instance.
	 */
	fun showChatMessage(message: String, client: class_310) {
		client.field_1705.method_1743().method_1812(class_2561.method_30163(message))
	}

	fun showToastToSelf(title: String, description: String, type: ToastType, config: GimbalClientConfig, client: class_310) {
		// Types missing from allowedTypes return before any toast is built, so nothing is shown.
		if (type !in config.toastSettings.allowedTypes) return

		val toast = class_370(class_370.class_371.field_36445, class_2561.method_30163(title),
			class_2561.method_30163(description))
		client.method_1566().method_1999(toast)
	}
}
