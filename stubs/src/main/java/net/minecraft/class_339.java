package net.minecraft;

/** Stand-in for Minecraft 1.19.2's ClickableWidget (class_339). */
public abstract class class_339 {
    public final int x;
    public final int y;
    public final int width;
    public final int height;
    public class_2561 message;

    protected class_339(int x, int y, int width, int height, class_2561 message) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.message = message;
    }

    /**
     * Takes no mouse position, unlike Minecraft's onClick(double, double).
     */
    public abstract void onClick();
}
