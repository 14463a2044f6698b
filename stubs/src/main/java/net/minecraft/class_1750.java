package net.minecraft;

/** Stand-in for Minecraft 1.19.2's ItemPlacementContext (class_1750). */
public class class_1750 {
    private final class_1657 player;
    private final class_1937 world;
    private final class_2338 pos;

    public class_1750(class_1657 player, class_1937 world, class_2338 pos) {
        this.player = player;
        this.world = world;
        this.pos = pos;
    }

    public class_1657 method_8036() {
        return player;
    }

    public class_1937 method_8045() {
        return world;
    }

    /**
     * Returns pos as given, while Minecraft offsets it unless the block is replaceable.
     */
    public class_2338 method_8037() {
        return pos;
    }
}
