package net.minecraft;

/** Stand-in for Minecraft 1.19.2's SequencedPacketCreator (class_7204). */
@FunctionalInterface
public interface class_7204 {
    class_2596 predict(int sequence);
}
