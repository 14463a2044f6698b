package net.quamevo.gimbal.client

import com.terraformersmc.modmenu.api.ConfigScreenFactory
import com.terraformersmc.modmenu.api.ModMenuApi
import net.quamevo.gimbal.client.screen.GimbalSettingsGui

/**
 * The Mod Menu entrypoint: its config button opens Gimbal's settings.
 */
object ModMenuIntegration : ModMenuApi {

	override fun getModConfigScreenFactory() = ConfigScreenFactory { parent -> GimbalSettingsGui(parent, ClientMain.CONFIG) }
}
