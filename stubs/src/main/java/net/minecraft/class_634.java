package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.PacketSender;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;

/** Stand-in for Minecraft 1.19.2's ClientPlayNetworkHandler (class_634): the client's end of the single-player connection. */
public class class_634 implements PacketSender {
    public final class_310 client;
    public final class_3244 server;
    public final List<class_2596> sent = new ArrayList<>();
    private final List<class_3244.Payload> incoming = new ArrayList<>();

    public class_634(class_310 client, class_3244 server) {
        this.client = client;
        this.server = server;
        server.client = this;
    }

    /** A payload from the server waits here for the client's next tick. */
    void queue(class_3244.Payload payload) {
        incoming.add(payload);
    }

    public void receivePackets() {
        List<class_3244.Payload> waiting = List.copyOf(incoming);
        incoming.clear();
        waiting.forEach(p -> ClientPlayNetworking.receive(this, p.channel(), p.buf()));
    }

    @Override
    public void sendPacket(class_2960 channel, class_2540 buf) {
        ServerPlayNetworking.receive(server, channel, buf);
    }
}
