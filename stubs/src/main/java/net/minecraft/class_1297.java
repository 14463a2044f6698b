package net.minecraft;

import java.util.UUID;

/** Stand-in for Minecraft 1.19.2's Entity (class_1297). */
public abstract class class_1297 {
    public boolean field_5960;
    public final class_1937 world;
    public class_2338 blockPos = new class_2338(0, 64, 0);
    protected UUID uuid = UUID.randomUUID();
    private class_4050 pose = class_4050.field_18076;

    protected class_1297(class_1299<?> type, class_1937 world) {
        this.world = world;
    }

    /**
     * Does nothing, where Minecraft's Entity tick runs baseTick.
     */
    public void method_5773() {
    }

    public void method_18380(class_4050 pose) {
        this.pose = pose;
    }

    public class_4050 getPose() {
        return pose;
    }

    public UUID method_5667() {
        return uuid;
    }
}
