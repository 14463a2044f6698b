package net.quamevo.gimbal

import com.mojang.authlib.GameProfile
import java.util.UUID
import net.minecraft.class_2338
import net.minecraft.class_2350
import net.minecraft.class_304
import net.minecraft.class_310
import net.minecraft.class_327
import net.minecraft.class_3675
import net.minecraft.class_3965
import net.minecraft.class_437
import net.minecraft.class_4587
import net.minecraft.client.main.Main
import net.quamevo.gimbal.client.ClientMain
import net.quamevo.gimbal.client.config.GimbalClientConfig
import net.quamevo.gimbal.client.editor.ClientEditor
import org.lwjgl.glfw.GLFW

/**
 * The stand-in game, started once for all tests with the mod's entrypoints; the player binds the
 * modifier keys to B, F, U, N and the game mode keys to 1, 2, 3.
 */
object TestGame {
    val client: class_310 by lazy {
        Main.start().also {
            mapOf("autoClicker" to GLFW.GLFW_KEY_B, "forcePlace" to GLFW.GLFW_KEY_F, "noUpdates" to GLFW.GLFW_KEY_U, "noClip" to GLFW.GLFW_KEY_N)
                .forEach { (name, key) -> class_304.byId("key.gimbal.editor.modifier.$name").bind(key) }
            listOf("survival", "creative", "spectator")
                .forEachIndexed { i, mode -> class_304.byId("key.gimbal.game.mode.$mode").bind(GLFW.GLFW_KEY_1 + i) }
        }
    }
    val player get() = client.field_1724
    val serverPlayer get() = client.server.players.last()
    val toasts get() = client.method_1566().shown
    val pos = class_2338(1, 64, 1)

    /** A new single-player world after its policy, with the default config, in Insert mode with no modifier. */
    fun newWorld(): class_310 {
        client.method_1507(null)
        ClientMain.CONFIG.updateConfig(GimbalClientConfig())
        client.joinWorld(GameProfile(UUID.randomUUID(), "Tester"))
        client.method_1574()
        press(GLFW.GLFW_KEY_I)
        ClientEditor.getClientState().modifiers.toList().forEach { ClientEditor.toggleModifier(it) }
        toasts.clear()
        return client
    }

    fun press(vararg keys: Int) = keys.forEach {
        client.pressKey(it)
        client.method_1574()
    }

    /** A mouse button (0 attack, 1 use, 2 pick) held down for some ticks, aimed at [pos]. */
    fun mouse(button: Int, ticks: Int = 1, beforeTick: () -> Unit = {}) {
        client.field_1765 = class_3965(pos, class_2350.field_11036)
        class_304.onKey(class_3675.class_307.MOUSE, button, true)
        repeat(ticks) {
            beforeTick()
            client.method_1574()
        }
        class_304.onKey(class_3675.class_307.MOUSE, button, false)
    }

    fun renderHud(): class_327.Drawn? {
        client.field_1772.drawn.clear()
        client.field_1705.method_1753(class_4587(), 0.0F)
        return client.field_1772.drawn.lastOrNull()
    }

    /** A click on the widget whose text starts with [label]. */
    fun click(screen: class_437, label: String) {
        val widget = screen.widgets.first { it.message.string.startsWith(label) }
        screen.method_25402(widget.x + 1.0, widget.y + 1.0, 0)
    }
}
