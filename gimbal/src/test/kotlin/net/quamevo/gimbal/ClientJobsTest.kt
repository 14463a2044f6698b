/*
 * Drives the client side of Gimbal, each test starting from newWorld() and judging a job by what
 * the player would see: the mode and modifiers read back from ClientEditor, the toasts, the HUD
 * text and its position, the open screen, the commands the server received and the config stored
 * in gimbal.json. Input comes from press() and TestGame.mouse(), not from direct calls into
 * ClientEditor. The last two tests follow a state from the client into ServerEditorManager, where
 * EditorUtil.shouldPlayer answers for each Capability.
 */
package net.quamevo.gimbal

import com.terraformersmc.modmenu.ModMenu
import java.nio.file.Files
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents
import net.fabricmc.loader.api.FabricLoader
import net.minecraft.class_2680
import net.minecraft.class_433
import net.quamevo.gimbal.TestGame.client
import net.quamevo.gimbal.TestGame.newWorld
import net.quamevo.gimbal.TestGame.player
import net.quamevo.gimbal.TestGame.pos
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
import net.quamevo.gimbal.client.screen.GimbalSettingsGui
import net.quamevo.gimbal.editor.ServerEditorManager
import net.quamevo.gimbal.editor.state.EditorState
import net.quamevo.gimbal.editor.state.mode.Capability
import net.quamevo.gimbal.editor.state.mode.Mode
import net.quamevo.gimbal.editor.state.mode.ModeModifier
import net.quamevo.gimbal.networking.GimbalClient
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertInstanceOf
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import org.lwjgl.glfw.GLFW

/** The client's jobs, each from where it starts in the game. */
class ClientJobsTest {
    /**
     * Read again from ClientEditor on every access, so each assertion sees the state left by the
     * presses just before it.
     */
    private val mode get() = ClientEditor.getClientState().mode
    /**
     * toList() turns whatever collection getClientState() holds into a List, so it compares with
     * listOf(...) element by element and in order; the expected lists follow ModeModifier's
     * declared order, BULLDOZER before NO_CLIP, even when No Clip was pressed first.
     */
    private val modifiers get() = ClientEditor.getClientState().modifiers.toList()

    /**
     * Covers each hook ClientMain.onInitializeClient sets up: joinWorld leaves ClientEditor not
     * allowed; the policy receiver hands the policy on through client.execute, so isAllowed()
     * turns true only after client.method_1574(); the R press then shows the tick handler reading
     * the bindings.
     */
    @Test
    fun `start joins Gimbal to the world join, the policy packet and the tick`() {
        newWorld()
        client.joinWorld(player.method_7334())
        assertFalse(ClientEditor.isAllowed())
        client.method_1574()
        assertTrue(ClientEditor.isAllowed())
        press(GLFW.GLFW_KEY_R)
        assertEquals(Mode.REPLACE, mode)
    }

    /**
     * Uses the three default keys KeybindingRegistrar gives the mode bindings, in an order where
     * every press changes the mode, so no assertion can pass on a leftover mode.
     */
    @Test
    fun `mode keys set Insert, Replace and Visual`() {
        newWorld()
        press(GLFW.GLFW_KEY_V)
        assertEquals(Mode.VISUAL, mode)
        press(GLFW.GLFW_KEY_R)
        assertEquals(Mode.REPLACE, mode)
        press(GLFW.GLFW_KEY_I)
        assertEquals(Mode.INSERT, mode)
    }

    /**
     * Escape is not one of Gimbal's bindings, yet from Insert, the mode newWorld() leaves, the
     * first press only drops to Normal and opens no screen; only the second, already in Normal,
     * opens a class_433 screen.
     */
    @Test
    fun `escape returns to Normal instead of pausing, then pauses in Normal`() {
        newWorld()
        press(GLFW.GLFW_KEY_ESCAPE)
        assertEquals(Mode.NORMAL, mode)
        assertNull(client.currentScreen)
        press(GLFW.GLFW_KEY_ESCAPE)
        assertInstanceOf(class_433::class.java, client.currentScreen)
    }

    /**
     * All three buttons, 0 to 2, are clicked in Normal and must leave the stone, the swing count
     * and the picked block as they were. After I, button 2 is clicked before 0 so the pick still
     * finds stone; once button 0 has run, the position holds air.
     */
    @Test
    fun `Normal mode keeps a creative player from attacking, using and picking`() {
        newWorld()
        client.field_1687.method_8652(pos, class_2680("stone"), 3)
        press(GLFW.GLFW_KEY_ESCAPE)
        (0..2).forEach { TestGame.mouse(it) }
        assertEquals(class_2680("stone"), client.field_1687.method_8320(pos))
        assertEquals(0, player.handSwings)
        assertNull(player.pickedBlock)
        press(GLFW.GLFW_KEY_I)
        TestGame.mouse(2)
        TestGame.mouse(0)
        assertEquals(class_2680("stone"), player.pickedBlock)
        assertTrue(client.field_1687.method_8320(pos).isAir)
    }

    @Test
    fun `modifier keys toggle with toasts, and a rejected modifier waits for a mode that takes it`() {
        newWorld()
        press(GLFW.GLFW_KEY_N, GLFW.GLFW_KEY_B)
        assertEquals(listOf(ModeModifier.BULLDOZER, ModeModifier.NO_CLIP), modifiers)
        assertEquals(listOf("Enabled No Clip|[No Clip]", "Enabled Bulldozer|[No Clip, Bulldozer]"),
            toasts.map { it.title.string + "|" + it.description.string })
        press(GLFW.GLFW_KEY_V)
        assertEquals(listOf(ModeModifier.NO_CLIP), modifiers)
        assertEquals("Visual Mode disabled|Bulldozer", toasts.last().let { it.title.string + "|" + it.description.string })
        press(GLFW.GLFW_KEY_I)
        assertEquals(listOf(ModeModifier.BULLDOZER, ModeModifier.NO_CLIP), modifiers)
        press(GLFW.GLFW_KEY_N)
        assertEquals("Disabled No Clip", toasts.last().title.string)
        assertEquals(listOf(ModeModifier.BULLDOZER), modifiers)
    }

    /**
     * Keys 1, 2 and 3 reach the survival, creative and spectator shortcuts, which send the command
     * with a leading slash; the server's command list holds all three without it, in press order,
     * while the chat history keeps the slashed text of the last one.
     */
    @Test
    fun `game mode keys send the gamemode command`() {
        newWorld()
        press(GLFW.GLFW_KEY_1, GLFW.GLFW_KEY_2, GLFW.GLFW_KEY_3)
        assertEquals(listOf("gamemode survival", "gamemode creative", "gamemode spectator"), client.server.commands)
        assertEquals("/gamemode spectator", client.field_1705.method_1743().messageHistory.last())
    }

    @Test
    fun `HUD draws the mode and modifiers in the mode's colour at the saved place`() {
        newWorld()
        press(GLFW.GLFW_KEY_N)
        // With default settings the text lands at 19.2, 10.8: 1920 by 1080 at scale 4 is 480 by
        // 270, and 4% of those is 19.2 and 10.8; 0x55FF55 is Mode.INSERT's colour.
        val drawn = TestGame.renderHud()!!
        // 4% of 1920 by 1080 at GUI scale 4
        assertEquals(net.minecraft.class_327.Drawn("Insert [No Clip]", 19.2F, 10.8F, 0x55FF55), drawn)
        // At 50%, 100% with CENTER and BOTTOM anchors, x is 240, half of 480, less 48, half of 16
        // * 6, where 16 is the length of "Insert [No Clip]"; y is 270, the full height, less 9.
        // The new config is used by the very next render.
        ClientMain.CONFIG.updateConfig(GimbalClientConfig(GimbalGuiSettings(offset = ScaledRes(50.0, 100.0),
            horizontalAnchor = HorizontalAnchor.CENTER, verticalAnchor = VerticalAnchor.BOTTOM)))
        val anchored = TestGame.renderHud()!!
        assertEquals(240.0F - 16 * 6 / 2, anchored.x)
        assertEquals(270.0F - 9, anchored.y)
    }

    /**
     * Reaches the screen through ModMenuIntegration's factory and reads a new ClientConfigHolder
     * from gimbal.json, showing that each click was written to disk, not only held in
     * ClientMain.CONFIG. One click each turns showHud to false, hudOptions to NUMBER and toasts to
     * ONLY_TOGGLE; Done returns to the parent passed in.
     */
    @Test
    fun `settings screen from Mod Menu saves each change at once`() {
        newWorld()
        val parent = class_433()
        val screen = ModMenu.getConfigScreen("gimbal", parent)
        client.method_1507(screen)
        assertInstanceOf(GimbalSettingsGui::class.java, screen)
        TestGame.click(screen, "Show HUD")
        TestGame.click(screen, "Modifiers")
        TestGame.click(screen, "Toasts")
        val saved = ClientConfigHolder(FabricLoader.getInstance().configDir.resolve("gimbal.json")).config
        assertEquals(GimbalClientConfig(GimbalGuiSettings(showHud = false, hudOptions = HudOptions.NUMBER), ToastSettings.ONLY_TOGGLE), saved)
        assertEquals(saved, ClientMain.CONFIG.config)
        TestGame.click(screen, "Edit HUD")
        assertInstanceOf(GimbalEditHudGui::class.java, client.currentScreen)
        client.method_1507(screen)
        TestGame.click(screen, "Done")
        assertEquals(parent, client.currentScreen)
    }

    /**
     * The mouse at 960, 540 is the middle of 1920 by 1080, which gives the saved offset 50%, 50%
     * and CENTER on both axes. After method_25406 the mouse moves to 0 and another
     * client.method_1574() runs, yet the offset stays 50, 50, so the HUD follows only while the
     * button is held. Escape saves and returns to the settings screen; Reset then Done restores
     * GimbalGuiSettings().
     */
    @Test
    fun `Edit HUD follows the mouse while pressed, resets, and saves on Done or Escape`() {
        newWorld()
        val settings = GimbalSettingsGui(class_433(), ClientMain.CONFIG)
        client.method_1507(GimbalEditHudGui(settings, ClientMain.CONFIG))
        val screen = client.currentScreen
        client.field_1729.x = 960.0
        client.field_1729.y = 540.0
        screen.method_25402(5.0, 5.0, 0)
        client.method_1574()
        screen.method_25406(5.0, 5.0, 0)
        client.field_1729.x = 0.0
        client.method_1574()
        press(GLFW.GLFW_KEY_ESCAPE)
        assertEquals(settings, client.currentScreen)
        val gui = ClientMain.CONFIG.config.guiSettings
        assertEquals(ScaledRes(50.0, 50.0), gui.offset)
        assertEquals(HorizontalAnchor.CENTER to VerticalAnchor.CENTER, gui.horizontalAnchor to gui.verticalAnchor)
        client.method_1507(GimbalEditHudGui(settings, ClientMain.CONFIG))
        TestGame.click(client.currentScreen, "Reset")
        TestGame.click(client.currentScreen, "Done")
        assertEquals(GimbalGuiSettings(), ClientMain.CONFIG.config.guiSettings)
    }

    /**
     * updateConfig writes the file at once, so a second ClientConfigHolder on the same path reads
     * the change back; after the file is deleted a new holder starts from GimbalClientConfig(),
     * since ClientConfigHolder checks Files.exists before reading.
     */
    @Test
    fun `config is kept in gimbal json in the config folder, defaults when missing`() {
        newWorld()
        val file = FabricLoader.getInstance().configDir.resolve("gimbal.json")
        val changed = GimbalClientConfig(toastSettings = ToastSettings.NONE)
        ClientMain.CONFIG.updateConfig(changed)
        assertEquals(changed, ClientConfigHolder(file).config)
        Files.delete(file)
        assertEquals(GimbalClientConfig(), ClientConfigHolder(file).config)
    }

    /**
     * Replace is set before joining; after joinWorld the mode is Insert and the HUD shows "[GIMBAL
     * DISABLED]" until the policy, handled after client.method_1574(), brings Replace back. Firing
     * only ClientPlayConnectionEvents.JOIN plays a server that sends no policy: V and N are then
     * each refused with a "Gimbal is disabled" toast, and the mode stays Insert.
     */
    @Test
    fun `joining waits disabled in Insert until the policy restores the mode, and without it keys are refused`() {
        newWorld()
        press(GLFW.GLFW_KEY_R)
        client.joinWorld(player.method_7334())
        assertEquals(Mode.INSERT, mode)
        assertEquals("[GIMBAL DISABLED]", TestGame.renderHud()!!.text)
        client.method_1574()
        assertEquals(Mode.REPLACE, mode)
        // a server without Gimbal: the join, and no policy
        ClientPlayConnectionEvents.JOIN.invoker().onPlayReady(player.networkHandler, player.networkHandler, client)
        press(GLFW.GLFW_KEY_V, GLFW.GLFW_KEY_N)
        assertEquals(Mode.INSERT, mode)
        assertEquals(listOf("You cannot change modes", "You cannot change modifiers"), toasts.map { it.description.string })
        assertTrue(toasts.all { it.title.string == "Gimbal is disabled" })
    }

    /**
     * Goes through the keys instead of GimbalClient. EditorUtil.shouldPlayer grants REPLACE only
     * while the mode is REPLACE, and NO_CLIP only while No Clip is in the list, so both being true
     * shows that the server holds the state after both presses.
     */
    @Test
    fun `each change of mode or modifiers reaches the server's state of that player`() {
        newWorld()
        val uuid = player.method_5667()
        press(GLFW.GLFW_KEY_R, GLFW.GLFW_KEY_N)
        assertTrue(ServerEditorManager.shouldPlayer(uuid, Capability.REPLACE))
        assertTrue(ServerEditorManager.shouldPlayer(uuid, Capability.NO_CLIP))
    }

    /**
     * The state is read back under TestGame.serverPlayer's UUID, the key GimbalServer stores it
     * under. FORCE_PLACE is true from the modifier list, while REPLACE stays false because
     * EditorUtil grants it only in Mode.REPLACE, not in INSERT.
     */
    @Test
    fun `the server takes a state packet into ServerEditorManager under the sender's UUID`() {
        newWorld()
        GimbalClient.sendStatePacket(EditorState(Mode.INSERT, listOf(ModeModifier.FORCE_PLACE)))
        assertTrue(ServerEditorManager.shouldPlayer(TestGame.serverPlayer.method_5667(), Capability.FORCE_PLACE))
        assertFalse(ServerEditorManager.shouldPlayer(TestGame.serverPlayer.method_5667(), Capability.REPLACE))
    }
}
