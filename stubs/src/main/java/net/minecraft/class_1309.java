package net.minecraft;

/** Stand-in for Minecraft 1.19.2's LivingEntity (class_1309). */
public abstract class class_1309 extends class_1297 {
    public int handSwings;

    protected class_1309(class_1299<? extends class_1309> type, class_1937 world) {
        super(type, world);
    }

    /**
     * Always false, unlike Minecraft's isUsingItem.
     */
    public boolean method_6115() {
        return false;
    }

    public void method_6104(class_1268 hand) {
        handSwings++;
    }
}
