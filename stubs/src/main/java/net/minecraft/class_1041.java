package net.minecraft;

/** Stand-in for Minecraft 1.19.2's Window (class_1041): a framebuffer and its GUI scale. */
public class class_1041 {
    private final int width;
    private final int height;
    private int scaleFactor = 1;

    public class_1041(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int method_4480() {
        return width;
    }

    public int method_4507() {
        return height;
    }

    /** The largest scale up to guiScale (0 is auto) that leaves at least 320 by 240; even when the font is unicode. */
    public int method_4476(int guiScale, boolean forceUnicodeFont) {
        int scale = 1;
        while (scale != guiScale && width / (scale + 1) >= 320 && height / (scale + 1) >= 240) {
            scale++;
        }
        return forceUnicodeFont && scale % 2 != 0 ? scale + 1 : scale;
    }

    public void setScaleFactor(int scaleFactor) {
        this.scaleFactor = scaleFactor;
    }

    public int method_4486() {
        return (int) Math.ceil((double) width / scaleFactor);
    }

    public int method_4502() {
        return (int) Math.ceil((double) height / scaleFactor);
    }
}
