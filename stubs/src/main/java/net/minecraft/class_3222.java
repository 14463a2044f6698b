package net.minecraft;

import com.mojang.authlib.GameProfile;
import net.minecraft.server.MinecraftServer;

/** Stand-in for Minecraft 1.19.2's ServerPlayerEntity (class_3222). */
public class class_3222 extends class_1657 {
    public final MinecraftServer server;
    public class_3244 networkHandler;

    /**
     * Unlike Minecraft's, takes no player public key.
     */
    public class_3222(MinecraftServer server, class_1937 world, GameProfile profile) {
        super(world, profile);
        this.server = server;
    }
}
