/*
 * Holds one world and a player list; tick only ticks players, unlike Minecraft's server, which
 * also ticks worlds.
 */
package net.minecraft.server;

import com.mojang.authlib.GameProfile;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.class_1937;
import net.minecraft.class_3222;
import net.minecraft.class_3244;

/** Stand-in for Minecraft 1.19.2's MinecraftServer, as the integrated server of a single-player world. */
public class MinecraftServer {
    public final class_1937 world = new class_1937();
    public final List<class_3222> players = new ArrayList<>();
    public final List<String> commands = new ArrayList<>();

    public class_3244 addPlayer(GameProfile profile) {
        class_3222 player = new class_3222(this, world, profile);
        players.add(player);
        return new class_3244(player);
    }

    public void tick() {
        players.forEach(class_3222::method_5773);
    }
}
