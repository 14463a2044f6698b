package net.minecraft;

import net.fabricmc.fabric.api.networking.v1.PacketSender;

/** Stand-in for Minecraft 1.19.2's ServerPlayNetworkHandler (class_3244): the server's end of the single-player connection. */
public class class_3244 implements PacketSender {
    public final class_3222 field_14140;
    class_634 client;

    public record Payload(class_2960 channel, class_2540 buf) {
    }

    public class_3244(class_3222 player) {
        this.field_14140 = player;
        player.networkHandler = this;
    }

    @Override
    public void sendPacket(class_2960 channel, class_2540 buf) {
        client.queue(new Payload(channel, buf));
    }
}
