/*
 * Builds a settings screen with a showHud toggle, a button that opens the HUD position editor,
 * cycling buttons for HUD options and toast settings, and a Done button. Each change callback
 * reads the current cfg.config, builds a new GimbalClientConfig that changes one setting and
 * copies the rest, and hands it to cfg.updateConfig. Because every callback rereads cfg.config
 * instead of keeping a snapshot from construction, a change made by one control is not undone when
 * another control writes. The position editor gets the same holder, so its save goes through the
 * same config.
 */
package net.quamevo.gimbal.client.screen

import net.minecraft.class_2561
import net.minecraft.class_4185
import net.minecraft.class_437
import net.minecraft.class_4587
import net.minecraft.class_5244
import net.minecraft.class_5676
import net.quamevo.gimbal.client.config.ClientConfigHolder
import net.quamevo.gimbal.client.config.GimbalClientConfig
import net.quamevo.gimbal.client.config.GimbalGuiSettings
import net.quamevo.gimbal.client.config.enums.HudOptions
import net.quamevo.gimbal.client.config.enums.ToastSettings

/**
 * Every control writes the config as soon as it changes. Done only returns to the parent screen.
 */
class GimbalSettingsGui(
    private val parent: class_437,
    private val cfg: ClientConfigHolder
) : class_437(class_2561.method_43471("gui.gimbal.conf.settings")) {

    /**
     * Local copies seed the cycling buttons and are updated by their callbacks.
     */
    private var hudOptions = cfg.config.guiSettings.hudOptions
    /**
     * The HUD and toast cycling buttons take their starting values from these fields, while the
     * showHud toggle reads cfg.config directly.
     */
    private var toastSettings = cfg.config.toastSettings

    /**
     * Controls sit in two columns of width 150 starting at field_22789 / 2 - 155, the right column
     * 160 further over, with rows 24 apart from field_22790 / 6. For example, at width 400 and
     * height 240 the left column is at x 45, the right at x 205, and the rows are at y 40 and 64.
     */
    override fun method_25426() {
        // The toggle starts from the stored showHud value, so it shows the saved state each time
        // this method runs.
        this.method_37063(class_5676.method_32614().method_32619(cfg.config.guiSettings.showHud)
            .method_32617(
                this.field_22789 / 2 - 155, this.field_22790 / 6 + 0, 150, 20,
                class_2561.method_43471("gui.gimbal.conf.hud.show")
            ) { _: class_5676<Boolean?>?, isEnabled: Boolean? ->
                val oldGui = cfg.config.guiSettings
                // Only showHud changes. A null value falls back to true.
                val newGui = GimbalGuiSettings(
                    showHud = isEnabled ?: true,
                    offset = oldGui.offset,
                    horizontalAnchor = oldGui.horizontalAnchor,
                    verticalAnchor = oldGui.verticalAnchor,
                    hudOptions = oldGui.hudOptions
                )
                // cfg.config is read again here, so settings changed by other controls on this
                // screen are kept.
                val newConf = GimbalClientConfig(newGui, cfg.config.toastSettings)
                cfg.updateConfig(newConf)
            })
        // This screen is passed as the parent, so Done or close in the editor returns here.
        this.method_37063(class_4185(
            this.field_22789 / 2 - 155 + 160, this.field_22790 / 6 + 0,
            150,
            20,
            class_2561.method_43471("gui.gimbal.conf.hud.edit")
        ) { field_22787!!.method_1507(GimbalEditHudGui(this, cfg)) }
        )

        this.method_37063(
            class_5676.method_32606<HudOptions> {
                // Maps each option to its own label. Any value not listed falls back to the ALL
                // label key.
                when (it) {
                    HudOptions.ALL -> HudOptions.ALL.translatableText
                    HudOptions.NUMBER -> HudOptions.NUMBER.translatableText
                    HudOptions.INITIAL -> HudOptions.INITIAL.translatableText
                    HudOptions.ONLY_MODE -> HudOptions.ONLY_MODE.translatableText
                    else -> class_2561.method_43471("gui.gimbal.conf.hud.modifiers.all")
                }
            }.method_32620(HudOptions.entries).method_32619(hudOptions).method_32617(
                this.field_22789 / 2 - 155, this.field_22790 / 6 + 24, 150, 20,
                class_2561.method_43471("gui.gimbal.conf.hud.modifiers.show")
            ) { _: class_5676<HudOptions?>?, selectedHudOptions: HudOptions? ->
                hudOptions = selectedHudOptions!!
                // The local hudOptions is assigned first, so a button built later from that field
                // starts at the option chosen last.
                val oldConfig = cfg.config
                val oldGuiConfig = oldConfig.guiSettings
                // Every GUI field except hudOptions is copied from the current config.
                val newConfig = GimbalClientConfig(
                    GimbalGuiSettings(
                        showHud = oldGuiConfig.showHud,
                        offset = oldGuiConfig.offset,
                        horizontalAnchor = oldGuiConfig.horizontalAnchor,
                        verticalAnchor = oldGuiConfig.verticalAnchor,
                        hudOptions = hudOptions
                    ),
                    oldConfig.toastSettings,
                )
                cfg.updateConfig(newConfig)
            }
        )

        // The toast button is kept in a local and only added to the screen further down, after its
        // callback is attached.
        val toastOptions = class_5676.method_32606<ToastSettings> {
            when (it) {
                ToastSettings.ALL -> ToastSettings.ALL.translatableText
                ToastSettings.ONLY_TOGGLE -> ToastSettings.ONLY_TOGGLE.translatableText
                ToastSettings.ONLY_SYSTEM -> ToastSettings.ONLY_SYSTEM.translatableText
                ToastSettings.NONE -> ToastSettings.NONE.translatableText
                else -> class_2561.method_43471("gui.gimbal.conf.toasts.all")
            }
        }.method_32620(ToastSettings.entries).method_32619(toastSettings).method_32617(
            this.field_22789 / 2 - 155 + 160, this.field_22790 / 6 + 24, 150, 20,
            class_2561.method_43471("gui.gimbal.conf.toasts.show")
        ) { _: class_5676<ToastSettings?>?, selectedToastSettings: ToastSettings? ->
            toastSettings = selectedToastSettings!!
            // Toast settings sit outside GimbalGuiSettings, so guiSettings passes through as it
            // is.
            val oldConfig = cfg.config
            // Only toastSettings differs from the config that was current when the callback ran.
            val newConfig = GimbalClientConfig(
                guiSettings = oldConfig.guiSettings,
                toastSettings = toastSettings
            )
            cfg.updateConfig(newConfig)
        }

        this.method_37063(toastOptions)
        // Nothing is saved here because every change was already stored.
        this.method_37063(
            class_4185(
                this.field_22789 / 2 - 100, this.field_22790 / 6 + 168, 200, 20,
                class_5244.field_24334
            ) { field_22787!!.method_1507(parent) }
        )
    }

    /**
     * The background is drawn first and the title is centred at y 15. super draws the widgets
     * last, so they appear on top.
     */
    override fun method_25394(matrices: class_4587?, mouseX: Int, mouseY: Int, delta: Float) {
        this.method_25420(matrices)
        method_27534(matrices, this.field_22793, this.field_22785, this.field_22789 / 2, 15, 0xFFFFFF)
        super.method_25394(matrices, mouseX, mouseY, delta)
    }
}
