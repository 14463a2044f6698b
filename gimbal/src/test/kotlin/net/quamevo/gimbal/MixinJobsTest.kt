/*
 * Checks what the mixins change in the game. Each test compares one mode or modifier against the
 * same action without it: breaking while attack is held, using an item on an occupied block,
 * standing inside a block while flying, and the flags of a placed block. The first two tests set
 * blocks through client.field_1687, the others through client.server.world, and every mode or
 * modifier change comes from press().
 */
package net.quamevo.gimbal

import net.minecraft.class_1747
import net.minecraft.class_1750
import net.minecraft.class_2680
import net.minecraft.class_2846
import net.minecraft.class_4050
import net.minecraft.class_4184
import net.quamevo.gimbal.TestGame.client
import net.quamevo.gimbal.TestGame.newWorld
import net.quamevo.gimbal.TestGame.player
import net.quamevo.gimbal.TestGame.pos
import net.quamevo.gimbal.TestGame.press
import net.quamevo.gimbal.TestGame.serverPlayer
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import org.lwjgl.glfw.GLFW

/** The mixins' jobs, in a creative player's game. */
class MixinJobsTest {
    private val stone = class_2680("stone")
    private val glass = class_2680("glass")

    /** Holds attack on a block that is put back before each tick; counts the ticks it was broken in. */
    private fun blocksBrokenHoldingAttack(): Int {
        var broken = 0
        client.field_1687.method_8652(pos, stone, 3)
        TestGame.mouse(0, ticks = 3) {
            if (client.field_1687.method_8320(pos).isAir) {
                broken++
                client.field_1687.method_8652(pos, stone, 3)
            }
        }
        // The check inside the hold sees only a break from an earlier tick, so a break in the last
        // tick is counted here. Three ticks give at most 3; without Bulldozer only one break
        // happens, which gives 1.
        return broken + if (client.field_1687.method_8320(pos).isAir) 1 else 0
    }

    /**
     * newWorld() between the two runs starts the Bulldozer run from the same fresh state as the
     * run without it.
     */
    @Test
    fun `Bulldozer breaks a block every tick while attack is held`() {
        newWorld()
        assertEquals(1, blocksBrokenHoldingAttack())
        newWorld()
        press(GLFW.GLFW_KEY_B)
        assertEquals(3, blocksBrokenHoldingAttack())
    }

    /**
     * The stone is set before the glass item is used with button 1. The test expects glass in its
     * place, exactly one sent packet, a class_2846 whose action is
     * class_2846.class_2847.field_12968, and exactly one hand swing.
     */
    @Test
    fun `Replace mode breaks the block before the item is used on it`() {
        newWorld()
        press(GLFW.GLFW_KEY_R)
        client.field_1687.method_8652(pos, stone, 3)
        player.heldItem = class_1747(glass)
        TestGame.mouse(1)
        assertEquals(glass, client.field_1687.method_8320(pos))
        assertEquals(class_2846.class_2847.field_12968, (player.networkHandler.sent.single() as class_2846).action)
        assertEquals(1, player.handSwings)
    }

    /**
     * serverPlayer gets method_31549().field_7479 set, the pose class_4050.field_18081 and stone
     * at its own block position. Without No Clip, field_5960 is false and camera.distance is 1.0;
     * after N and another client.method_1574(), field_5960 is true, the pose is
     * class_4050.field_18076 and the distance 4.0.
     */
    @Test
    fun `No Clip keeps a flying player no-clip and standing, and the camera out`() {
        newWorld()
        val camera = class_4184()
        serverPlayer.method_31549().field_7479 = true
        serverPlayer.method_18380(class_4050.field_18081)
        client.server.world.method_8652(serverPlayer.blockPos, stone, 3)
        client.method_1574()
        camera.update(true)
        assertFalse(serverPlayer.field_5960)
        assertEquals(1.0, camera.distance)
        press(GLFW.GLFW_KEY_N)
        client.method_1574()
        camera.update(true)
        assertTrue(serverPlayer.field_5960)
        assertEquals(class_4050.field_18076, serverPlayer.getPose())
        assertEquals(4.0, camera.distance)
    }

    /**
     * The same use on the same occupied position fails first and succeeds after F, replacing the
     * stone with glass, so the Force Place modifier is the only difference between the two calls.
     */
    @Test
    fun `Force Place places a block where it could not go`() {
        newWorld()
        val world = client.server.world
        world.method_8652(pos, stone, 3)
        assertFalse(class_1747(glass).use(class_1750(serverPlayer, world, pos)))
        press(GLFW.GLFW_KEY_F)
        assertTrue(class_1747(glass).use(class_1750(serverPlayer, world, pos)))
        assertEquals(glass, world.method_8320(pos))
    }

    /**
     * No block is set at pos first, unlike the Force Place test, so the placement works without
     * Force Place. Infix calls are left-associative, so `2 or 8 to 0` is (2 or 8) to 0, giving the
     * expected flags 10 and depth 0.
     */
    @Test
    fun `No Updates sets a placed block with update depth 0, telling clients (flag 2)`() {
        newWorld()
        val world = client.server.world
        press(GLFW.GLFW_KEY_U)
        assertTrue(class_1747(glass).use(class_1750(serverPlayer, world, pos)))
        assertEquals(glass, world.method_8320(pos))
        assertEquals(2 or 8 to 0, world.lastFlags to world.lastMaxUpdateDepth)
    }
}
