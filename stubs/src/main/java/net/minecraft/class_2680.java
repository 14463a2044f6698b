package net.minecraft;

/** Stand-in for Minecraft 1.19.2's BlockState (class_2680): a block by its id. */
public record class_2680(String id) {
    public static final class_2680 AIR = new class_2680("air");

    public boolean isAir() {
        return this.equals(AIR);
    }
}
