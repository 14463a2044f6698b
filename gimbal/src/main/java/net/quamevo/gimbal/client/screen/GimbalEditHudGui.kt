/*
 * Screen for dragging a sample HUD text to a new spot and storing that spot in the client config.
 * The spot lives in tempXOffset and tempYOffset, seeded from the config. While a mouse button is
 * held, each tick copies the scaled mouse position into them, and each frame draws the sample text
 * there. Both the done button and method_25419 call save and then open parent.
 */
package net.quamevo.gimbal.client.screen

import net.minecraft.class_2561
import net.minecraft.class_4185
import net.minecraft.class_437
import net.minecraft.class_4587
import net.minecraft.class_5244
import net.quamevo.gimbal.client.config.ClientConfigHolder
import net.quamevo.gimbal.client.config.GimbalClientConfig
import net.quamevo.gimbal.client.config.GimbalGuiSettings
import net.quamevo.gimbal.client.config.ScaledRes
import net.quamevo.gimbal.client.util.screen.ScreenUtil

import org.apache.logging.log4j.LogManager

class GimbalEditHudGui(
    private val parent: class_437,
    private val cfg: ClientConfigHolder
) : class_437(class_2561.method_43471("gui.gimbal.conf.hud.edit")) {

    private val LOGGER = LogManager.getLogger("Gimbal")
    /**
     * The 4.0 defaults equal the reset values; init replaces them with the saved offset straight
     * away.
     */
    private var tempXOffset: Double = 4.0
    private var tempYOffset: Double = 4.0
    /**
     * True from a mouse press until its release, for any button, since neither handler checks
     * button.
     */
    private var shouldFollow = false

    init {
        this.tempXOffset = cfg.config.guiSettings.offset.scaledX
        this.tempYOffset = cfg.config.guiSettings.offset.scaledY
    }

    override fun method_25426() {
        super.method_25426()
        this.method_37063(
            class_4185(
                this.field_22789 / 2 + 10,
                this.field_22790 - 27,
                90,
                20,
                class_2561.method_43471("gui.gimbal.conf.hud.reset")
            ) {
                // Reset changes only the in-memory values; they reach the config only when the
                // screen is left through save.
                tempXOffset = 4.0
                tempYOffset = 4.0
                shouldFollow = false
            }
        )
        this.method_37063(
            class_4185(
                this.field_22789 / 2 - 100,
                this.field_22790 - 27,
                90,
                20,
                class_5244.field_24334
            ) {
                this.save()
                field_22787!!.method_1507(parent)
            }
        )
    }

    private fun save() {
        val oldConf = cfg.config
        // An out-of-bounds position is only logged, and the old config stays as it was.
        if (!ScreenUtil.isPositionOutOfBounds(tempXOffset, tempYOffset)) {
            LOGGER.info("Saving Pos...")
            // The anchor pair is recomputed from the same offsets, so the stored anchor matches
            // the stored position. showHud, hudOptions and toastSettings are copied over from the
            // old config.
            val anchor = ScreenUtil.getAnchor(tempXOffset, tempYOffset)
            val newConf = GimbalClientConfig(
                GimbalGuiSettings(
                    oldConf.guiSettings.showHud,
                    ScaledRes(tempXOffset, tempYOffset),
                    anchor.first,
                    anchor.second,
                    oldConf.guiSettings.hudOptions
                ), oldConf.toastSettings
            )
            cfg.updateConfig(newConf)
        } else LOGGER.info("Text is not in bounds. This will not be saved in order to keep the user from making the hud inaccessible.")
    }

    override fun method_25419() {
        this.save()
        field_22787!!.method_1507(parent)
    }

    /**
     * While following, the mouse x and y are turned into scaled units against the window's
     * method_4480 and method_4507. Out-of-bounds results are skipped, so the offsets stay at the
     * last in-bounds spot.
     */
    override fun method_25393() {
        super.method_25393()
        if (shouldFollow) {
            val mouse = field_22787?.field_1729
            val wantedX = ScreenUtil.getScaled(
                field_22787!!.method_22683().method_4480(),
                mouse!!.method_1603().toFloat()
            )
            val wantedY = ScreenUtil.getScaled(
                field_22787!!.method_22683().method_4507(),
                mouse.method_1604().toFloat()
            )
            if (!ScreenUtil.isPositionOutOfBounds(wantedX, wantedY)
            ) {
                tempXOffset = wantedX
                tempYOffset = wantedY
            }
        }
    }

    override fun method_25402(mouseX: Double, mouseY: Double, button: Int): Boolean {
        shouldFollow = true
        return super.method_25402(mouseX, mouseY, button)
    }

    override fun method_25406(mouseX: Double, mouseY: Double, button: Int): Boolean {
        shouldFollow = false
        return super.method_25406(mouseX, mouseY, button)
    }

    /**
     * Each offset is turned back with ScreenUtil.getReal against the same window dimension that
     * getScaled used and divided by scaleFactor. getXForAnchor and getYForAnchor then shift it by
     * the anchor and a size value taken from the text renderer.
     */
    override fun method_25394(matrices: class_4587?, mouseX: Int, mouseY: Int, delta: Float) {
        this.method_25420(matrices)
        method_27534(matrices, this.field_22793, this.field_22785, this.field_22789 / 2, 15, 0xFFFFFF)
        val window = field_22787!!.method_22683()
        val guiScaleOption = field_22787!!.field_1690.method_42474().method_41753()
        // Recomputed every frame from the current gui scale option, so a change to that option
        // shows without reopening the screen.
        val scaleFactor = window.method_4476(guiScaleOption, field_22787!!.method_1573())
        val anchor = ScreenUtil.getAnchor(tempXOffset, tempYOffset)
        val textRenderer = field_22793
        textRenderer.method_30881(
            matrices,
            class_2561.method_43471("gui.gimbal.conf.hud.example"),
            ScreenUtil.getXForAnchor(
                ScreenUtil.getReal(field_22787!!.method_22683().method_4480(), tempXOffset).toFloat() / scaleFactor,
                anchor.first,
                textRenderer.method_27525(class_2561.method_43471("gui.gimbal.conf.hud.example"))
            ).toFloat(),
            ScreenUtil.getYForAnchor(
                ScreenUtil.getReal(field_22787!!.method_22683().method_4507(), tempYOffset)
                    .toFloat() / scaleFactor, anchor.second, textRenderer.field_2000
            ).toFloat(),
            0xFFFFFF
        )
        // Called last, so the screen's own widgets are drawn over the background and the sample
        // text.
        super.method_25394(matrices, mouseX, mouseY, delta)
    }
}
