package net.minecraft.client.main;

import com.mojang.authlib.GameProfile;
import java.util.UUID;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_310;
import net.minecraft.class_4587;

/** Stand-in for Minecraft 1.19.2's client main class: starts the client with the mods, then plays a short single-player session. */
public class Main {
    /** Creates the client, then runs the mods' "main" and "client" entrypoints, as Fabric Loader does; once a process. */
    public static synchronized class_310 start() {
        if (class_310.method_1551() == null) {
            class_310 client = new class_310();
            FabricLoader.getInstance().getEntrypoints("main", ModInitializer.class).forEach(ModInitializer::onInitialize);
            FabricLoader.getInstance().getEntrypoints("client", ClientModInitializer.class).forEach(ClientModInitializer::onInitializeClient);
        }
        return class_310.method_1551();
    }

    public static void main(String[] args) {
        class_310 client = start();
        System.out.println("[game] opening a single-player world in creative");
        client.joinWorld(new GameProfile(UUID.nameUUIDFromBytes("Player".getBytes()), "Player"));
        client.method_1574();
        System.out.println("[game] pressing R");
        client.pressKey(82);
        client.method_1574();
        System.out.println("[game] rendering the HUD");
        client.field_1705.method_1753(new class_4587(), 0.0F);
        System.out.println("[game] commands the server got: " + client.server.commands);
    }
}
