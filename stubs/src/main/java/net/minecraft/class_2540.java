package net.minecraft;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

/** Stand-in for Minecraft 1.19.2's PacketByteBuf (class_2540): strings as a length and their UTF-8 bytes. */
public class class_2540 {
    private final ByteArrayOutputStream written = new ByteArrayOutputStream();
    private ByteBuffer reading;

    public class_2540 method_10814(String string) {
        byte[] bytes = string.getBytes(StandardCharsets.UTF_8);
        // The length goes out as a fixed four-byte int here; the game's PacketByteBuf writes a
        // VarInt.
        written.writeBytes(ByteBuffer.allocate(4).putInt(bytes.length).array());
        written.writeBytes(bytes);
        return this;
    }

    public String method_19772() {
        if (reading == null) {
            reading = ByteBuffer.wrap(written.toByteArray());
        }
        byte[] bytes = new byte[reading.getInt()];
        reading.get(bytes);
        return new String(bytes, StandardCharsets.UTF_8);
    }
}
