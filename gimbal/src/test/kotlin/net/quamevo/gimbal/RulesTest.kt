/*
 * Pins the smaller rules the client jobs rest on: the stashed mode across joins, each HUD text
 * format, ScreenUtil's anchor thirds and bounds, the refusal to save an out-of-bounds HUD
 * position, the toast filter, defaults for missing config fields and the keys' dependence on
 * creative. Most tests start from newWorld(); the ScreenUtil and config-file tests call their code
 * directly with fixed inputs.
 */
package net.quamevo.gimbal

import java.nio.file.Files
import net.minecraft.class_1934
import net.minecraft.class_433
import net.quamevo.gimbal.TestGame.client
import net.quamevo.gimbal.TestGame.newWorld
import net.quamevo.gimbal.TestGame.player
import net.quamevo.gimbal.TestGame.press
import net.quamevo.gimbal.TestGame.toasts
import net.quamevo.gimbal.client.ClientMain
import net.quamevo.gimbal.client.config.ClientConfigHolder
import net.quamevo.gimbal.client.config.GimbalClientConfig
import net.quamevo.gimbal.client.config.GimbalGuiSettings
import net.quamevo.gimbal.client.config.ScaledRes
import net.quamevo.gimbal.client.config.enums.HorizontalAnchor
import net.quamevo.gimbal.client.config.enums.HudOptions
import net.quamevo.gimbal.client.config.enums.ToastSettings
import net.quamevo.gimbal.client.config.enums.VerticalAnchor
import net.quamevo.gimbal.client.editor.ClientEditor
import net.quamevo.gimbal.client.screen.GimbalEditHudGui
import net.quamevo.gimbal.client.util.screen.ScreenUtil
import net.quamevo.gimbal.editor.state.mode.Mode
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import org.lwjgl.glfw.GLFW

/** The rules the jobs rest on. */
class RulesTest {

    /**
     * V sets Visual before the first join; the second join, while the mode is Insert, must not
     * replace that stash, so Visual returns once client.method_1574() handles the policy.
     */
    @Test
    fun `connecting twice before any policy keeps the first stashed mode`() {
        newWorld()
        press(GLFW.GLFW_KEY_V)
        client.joinWorld(player.method_7334())
        client.joinWorld(player.method_7334())
        client.method_1574()
        assertEquals(Mode.VISUAL, ClientEditor.getClientState().mode)
    }

    @Test
    fun `HUD formats, hidden HUD`() {
        newWorld()
        press(GLFW.GLFW_KEY_N, GLFW.GLFW_KEY_B)
        // HudOptions.entries run in declared order, giving full names, a count, ModeModifier's
        // shortName initials and the mode alone. The modifiers appear as Bulldozer then No Clip,
        // although N was pressed first.
        val texts = HudOptions.entries.map {
            ClientEditor.getModeDisplayText(GimbalClientConfig(GimbalGuiSettings(hudOptions = it))).string
        }
        assertEquals(listOf("Insert [Bulldozer, No Clip]", "Insert (2)", "Insert [B, NC]", "Insert"), texts)
        // B and N toggle both off; NUMBER still prints "(0)", while the default format prints
        // plain "Insert" with no empty brackets. With showHud false, renderHud() returns null.
        press(GLFW.GLFW_KEY_B, GLFW.GLFW_KEY_N)
        assertEquals("Insert (0)", ClientEditor.getModeDisplayText(GimbalClientConfig(GimbalGuiSettings(hudOptions = HudOptions.NUMBER))).string)
        assertEquals("Insert", ClientEditor.getModeDisplayText(GimbalClientConfig()).string)
        ClientMain.CONFIG.updateConfig(GimbalClientConfig(GimbalGuiSettings(showHud = false)))
        assertNull(TestGame.renderHud())
    }

    /**
     * Horizontally 33.9 is still LEFT and 66.9 still CENTER; vertically 34.0 is already CENTER and
     * 67.0 BOTTOM. A negative input, -1.0 on both axes, lands in RIGHT and BOTTOM. The bounds are
     * inclusive: 0 and 100 are inside, and a tenth past either end is out.
     */
    @Test
    fun `ScreenUtil anchors by thirds and bounds include 0 and 100`() {
        assertEquals(HorizontalAnchor.LEFT to VerticalAnchor.CENTER, ScreenUtil.getAnchor(33.9, 34.0))
        assertEquals(HorizontalAnchor.CENTER to VerticalAnchor.BOTTOM, ScreenUtil.getAnchor(66.9, 67.0))
        assertEquals(HorizontalAnchor.RIGHT to VerticalAnchor.BOTTOM, ScreenUtil.getAnchor(-1.0, -1.0))
        assertFalse(ScreenUtil.isPositionOutOfBounds(0.0, 100.0))
        assertTrue(ScreenUtil.isPositionOutOfBounds(100.1, 50.0))
        assertTrue(ScreenUtil.isPositionOutOfBounds(50.0, -0.1))
    }

    /**
     * The stored offset 150, 20 is already past 100, and the mouse at 5000 is far past the 1920
     * width, about 260%; after Done the config still equals the earlier one, so the dragged
     * position is not saved.
     */
    @Test
    fun `Edit HUD does not save an out-of-bounds position`() {
        newWorld()
        val outside = GimbalClientConfig(GimbalGuiSettings(offset = ScaledRes(150.0, 20.0)))
        ClientMain.CONFIG.updateConfig(outside)
        client.method_1507(GimbalEditHudGui(class_433(), ClientMain.CONFIG))
        client.field_1729.x = 5000.0
        client.currentScreen.method_25402(5.0, 5.0, 0)
        client.method_1574()
        TestGame.click(client.currentScreen, "Done")
        assertEquals(outside, ClientMain.CONFIG.config)
    }

    @Test
    fun `toasts show only the types the setting allows`() {
        newWorld()
        // One fixed sequence per setting: N turns No Clip on, then V, B and I, then N turns it off
        // again. toasts.clear() before each run keeps the lists apart. ALL must equal the two
        // toggle toasts with the one system toast, "Visual Mode disabled", between them, and NONE
        // shows nothing.
        val shown = ToastSettings.entries.associateWith {
            ClientMain.CONFIG.updateConfig(GimbalClientConfig(toastSettings = it))
            toasts.clear()
            press(GLFW.GLFW_KEY_N, GLFW.GLFW_KEY_V, GLFW.GLFW_KEY_B, GLFW.GLFW_KEY_I, GLFW.GLFW_KEY_N)
            toasts.map { toast -> toast.title.string }
        }
        assertEquals(listOf("Enabled No Clip", "Disabled No Clip"), shown[ToastSettings.ONLY_TOGGLE])
        assertEquals(listOf("Visual Mode disabled"), shown[ToastSettings.ONLY_SYSTEM])
        assertEquals(shown[ToastSettings.ONLY_TOGGLE]!!.take(1) + shown[ToastSettings.ONLY_SYSTEM]!! +
            shown[ToastSettings.ONLY_TOGGLE]!!.drop(1), shown[ToastSettings.ALL])
        assertEquals(listOf<String>(), shown[ToastSettings.NONE])
    }

    /**
     * Only showHud is written; kotlinx.serialization fills every absent property, inside
     * guiSettings and the whole toastSettings, from its Kotlin default, so a file with fewer
     * fields still loads.
     */
    @Test
    fun `config fields missing from the stored file take their defaults`() {
        val file = Files.createTempFile("gimbal", ".json")
        Files.writeString(file, """{"guiSettings": {"showHud": false}}""")
        assertEquals(GimbalClientConfig(GimbalGuiSettings(showHud = false)), ClientConfigHolder(file).config)
    }

    /**
     * player.gameMode is set to class_1934.field_9215, not creative per the test name. R and N
     * then change neither the mode nor the modifiers and add no toast, unlike the refusal toasts
     * shown when Gimbal is disabled.
     */
    @Test
    fun `keys do nothing for a player who is not in creative`() {
        newWorld()
        player.gameMode = class_1934.field_9215
        press(GLFW.GLFW_KEY_R, GLFW.GLFW_KEY_N)
        assertEquals(Mode.INSERT, ClientEditor.getClientState().mode)
        assertTrue(ClientEditor.getClientState().modifiers.isEmpty())
        assertTrue(toasts.isEmpty())
    }
}
