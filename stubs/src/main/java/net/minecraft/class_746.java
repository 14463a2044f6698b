package net.minecraft;

import com.mojang.authlib.GameProfile;

/** Stand-in for Minecraft 1.19.2's ClientPlayerEntity (class_746). */
public class class_746 extends class_1657 {
    public final class_634 networkHandler;

    public class_746(class_638 world, GameProfile profile, class_634 networkHandler) {
        super(world, profile);
        this.networkHandler = networkHandler;
    }

    /** Hands the command (without its '/') to the server, as the chat command packet does. */
    public boolean method_44099(String command) {
        networkHandler.server.field_14140.server.commands.add(command);
        return true;
    }
}
