package net.minecraft;

import com.mojang.authlib.GameProfile;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import java.util.concurrent.Executor;
import net.minecraft.server.MinecraftServer;

/** Stand-in for Minecraft 1.19.2's MinecraftClient (class_310): the game's client with plain bodies. */
public class class_310 implements Executor {
    private static class_310 instance;
    public class_746 field_1724;
    public class_638 field_1687;
    public class_636 field_1761;
    public class_239 field_1765;
    protected int field_1771;
    public final class_315 field_1690 = new class_315();
    public final class_702 field_1713 = new class_702();
    public final class_327 field_1772 = new class_327();
    public final class_329 field_1705 = new class_329(this);
    public final class_312 field_1729 = new class_312();
    private final class_1041 window = new class_1041(1920, 1080);
    private final class_374 toastManager = new class_374();
    private final class_1156 tutorialManager = new class_1156();
    public class_437 currentScreen;
    public MinecraftServer server;

    public class_310() {
        instance = this;
        window.setScaleFactor(window.method_4476(field_1690.method_42474().method_41753(), method_1573()));
    }

    public static class_310 method_1551() {
        return instance;
    }

    public class_1156 method_1577() {
        return tutorialManager;
    }

    public class_374 method_1566() {
        return toastManager;
    }

    public class_1041 method_22683() {
        return window;
    }

    /** Runs the task at once: the stand-in hands packets over on the client's own thread. */
    @Override
    public void execute(Runnable task) {
        task.run();
    }

    public boolean method_1573() {
        return false;
    }

    public void method_1507(class_437 screen) {
        currentScreen = screen;
        if (screen != null) {
            screen.init(this, window.method_4486(), window.method_4502());
        }
    }

    /** Opens a single-player world: the integrated server with this player in creative, then the client's side. */
    public void joinWorld(GameProfile profile) {
        server = new MinecraftServer();
        class_3244 serverSide = server.addPlayer(profile);
        field_1687 = new class_638();
        class_634 handler = new class_634(this, serverSide);
        field_1724 = new class_746(field_1687, profile, handler);
        field_1761 = new class_636(this, handler);
        ServerPlayConnectionEvents.JOIN.invoker().onPlayReady(serverSide, serverSide, server);
        ClientPlayConnectionEvents.JOIN.invoker().onPlayReady(handler, handler, this);
    }

    /** A key of the keyboard goes down and up; Escape closes the open screen or opens the pause menu. */
    public void pressKey(int key) {
        if (key == 256) {
            if (currentScreen != null) {
                currentScreen.method_25419();
            } else {
                method_20539(false);
            }
            return;
        }
        class_304.onKey(key, true);
        class_304.onKey(key, false);
    }

    /** One tick: the integrated server, the player, input (or the open screen), packets for the client, END_CLIENT_TICK. */
    public void method_1574() {
        if (field_1771 > 0) {
            --field_1771;
        }
        if (server != null) {
            server.tick();
        }
        if (currentScreen != null) {
            currentScreen.method_25393();
        }
        if (field_1724 != null) {
            field_1724.method_5773();
            if (currentScreen == null) {
                method_1508();
            }
            field_1724.networkHandler.receivePackets();
        }
        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(this);
    }

    private void method_1508() {
        if (!field_1724.method_6115()) {
            while (field_1690.field_1886.method_1436()) {
                method_1536();
            }
            while (field_1690.field_1904.method_1436()) {
                method_1583();
            }
            while (field_1690.field_1871.method_1436()) {
                field_1724.pickedBlock = field_1765 instanceof class_3965 hit ? field_1687.method_8320(hit.method_17777()) : null;
            }
        }
        method_1590(field_1690.field_1886.method_1434());
    }

    /** Attacks the targeted block (creative breaks it) and starts a 10-tick attack cooldown. */
    private boolean method_1536() {
        if (field_1771 > 0) {
            return false;
        }
        if (field_1765 instanceof class_3965 hit) {
            field_1761.attackBlock(hit.method_17777(), hit.method_17780());
        }
        field_1724.method_6104(class_1268.field_5808);
        field_1771 = 10;
        return true;
    }

    protected void method_1590(boolean breaking) {
        // Releasing attack leaves the cooldown running here, while the game sets the cooldown to 0
        // whenever breaking is false.
        if (field_1771 > 0 || !breaking) {
            return;
        }
        if (field_1765 instanceof class_3965 hit && !field_1687.method_8320(hit.method_17777()).isAir()
                && field_1761.method_2902(hit.method_17777(), hit.method_17780())) {
            field_1724.method_6104(class_1268.field_5808);
        }
    }

    private void method_1583() {
        if (field_1765 instanceof class_3965 hit && field_1724.heldItem != null) {
            field_1724.heldItem.use(new class_1750(field_1724, field_1687, hit.method_17777()));
        }
    }

    /**
     * pauseOnly is ignored here; the game opens the pause menu without its buttons when it is
     * true.
     */
    public void method_20539(boolean pauseOnly) {
        method_1507(new class_433());
    }
}
