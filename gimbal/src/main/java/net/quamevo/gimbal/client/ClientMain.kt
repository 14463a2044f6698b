package net.quamevo.gimbal.client

import net.fabricmc.api.ClientModInitializer
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents
import net.fabricmc.loader.api.FabricLoader
import net.quamevo.gimbal.client.config.ClientConfigHolder
import net.quamevo.gimbal.client.editor.ClientEditor
import net.quamevo.gimbal.client.keybindings.KeybindingManager
import net.quamevo.gimbal.client.keybindings.KeybindingRegistrar
import net.quamevo.gimbal.networking.GimbalClient

/**
 * The client entrypoint: loads the config, then joins the key bindings, the tick, the world join
 * and the policy packet to Gimbal.
 */
object ClientMain : ClientModInitializer {

	lateinit var CONFIG: ClientConfigHolder
		private set

	override fun onInitializeClient() {
		CONFIG = ClientConfigHolder(FabricLoader.getInstance().configDir.resolve("gimbal.json"))
		KeybindingRegistrar.registerKeybindings()
		ClientTickEvents.END_CLIENT_TICK.register { client -> KeybindingManager.onClientTick(client) }
		ClientPlayConnectionEvents.JOIN.register { _, _, _ -> ClientEditor.onConnectedToNewWorld() }
		GimbalClient.registerPolicyReceiver()
	}
}
