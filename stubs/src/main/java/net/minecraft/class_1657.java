package net.minecraft;

import com.mojang.authlib.GameProfile;

/** Stand-in for Minecraft 1.19.2's PlayerEntity (class_1657). */
public abstract class class_1657 extends class_1309 {
    private final GameProfile profile;
    private final class_1656 abilities = new class_1656();
    public class_1934 gameMode = class_1934.field_9220;
    public class_1747 heldItem;
    public class_2680 pickedBlock;

    protected class_1657(class_1937 world, GameProfile profile) {
        super(class_1299.field_6097, world);
        this.profile = profile;
        this.uuid = profile.getId();
    }

    public boolean method_7337() {
        return gameMode.method_8386();
    }

    public GameProfile method_7334() {
        return profile;
    }

    public class_1656 method_31549() {
        return abilities;
    }

    @Override
    public void method_5773() {
        this.field_5960 = gameMode == class_1934.field_9219;
        super.method_5773();
        method_7318();
    }

    /** Stands up where there is room; inside a block no pose fits, so the pose stays as it was. */
    protected void method_7318() {
        if (world.method_8320(blockPos).isAir()) {
            method_18380(class_4050.field_18076);
        }
    }
}
