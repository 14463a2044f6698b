package net.minecraft;

/** Stand-in for Minecraft 1.19.2's BlockHitResult (class_3965). */
public class class_3965 extends class_239 {
    private final class_2338 pos;
    private final class_2350 side;

    /**
     * Lacks Minecraft's hit vector and inside-block flag.
     */
    public class_3965(class_2338 pos, class_2350 side) {
        this.pos = pos;
        this.side = side;
    }

    public class_2338 method_17777() {
        return pos;
    }

    public class_2350 method_17780() {
        return side;
    }
}
