package net.minecraft;

/** Stand-in for Minecraft 1.19.2's PlayerActionC2SPacket (class_2846). */
public record class_2846(class_2847 action, class_2338 pos, class_2350 direction, int sequence) implements class_2596 {
    /** Stand-in for its Action (class_2847): START_DESTROY_BLOCK. */
    public enum class_2847 {
        field_12968
    }
}
