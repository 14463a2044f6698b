package net.minecraft;

/** Stand-in for Minecraft 1.19.2's BlockItem (class_1747): places its block where the position is empty. */
public class class_1747 {
    public final class_2680 block;

    public class_1747(class_2680 block) {
        this.block = block;
    }

    protected boolean method_7709(class_1750 context, class_2680 state) {
        return context.method_8045().method_8320(context.method_8037()).isAir();
    }

    protected boolean method_7708(class_1750 context, class_2680 state) {
        return method_7709(context, state) && context.method_8045().method_8652(context.method_8037(), state, 11);
    }

    /** The use of the item on a block, as the player's right click gives it. */
    public boolean use(class_1750 context) {
        return method_7708(context, block);
    }
}
