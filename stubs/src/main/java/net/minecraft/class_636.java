package net.minecraft;

/** Stand-in for Minecraft 1.19.2's ClientPlayerInteractionManager (class_636): creative block breaking. */
public class class_636 {
    private final class_310 field_3712;
    private final class_634 networkHandler;
    private int field_3716;
    private int sequence;

    public class_636(class_310 client, class_634 networkHandler) {
        this.field_3712 = client;
        this.networkHandler = networkHandler;
    }

    public class_1934 method_2920() {
        return field_3712.field_1724.gameMode;
    }

    /** In creative the block breaks at once, and the next one waits out a cooldown of 5 ticks. */
    public boolean attackBlock(class_2338 pos, class_2350 direction) {
        // Outside creative this returns false at once, while the game starts mining the block.
        if (!method_2920().method_8386()) {
            return false;
        }
        method_41931(field_3712.field_1687, sequence -> {
            method_2899(pos);
            return new class_2846(class_2846.class_2847.field_12968, pos, direction, sequence);
        });
        field_3716 = 5;
        return true;
    }

    public boolean method_2902(class_2338 pos, class_2350 direction) {
        if (field_3716 > 0) {
            --field_3716;
            return false;
        }
        return attackBlock(pos, direction);
    }

    public void method_41931(class_638 world, class_7204 packetCreator) {
        networkHandler.sent.add(packetCreator.predict(++sequence));
    }

    public boolean method_2899(class_2338 pos) {
        // Always sets air here; the game leaves the block's fluid behind.
        return field_3712.field_1687.method_8652(pos, class_2680.AIR, 11);
    }
}
