package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Minecraft 1.19.2's TextRenderer (class_327): 6 pixels a character; records and prints what it draws. */
public class class_327 {
    public final int field_2000 = 9;
    public final List<Drawn> drawn = new ArrayList<>();

    public record Drawn(String text, float x, float y, int color) {
    }

    public int method_30881(class_4587 matrices, class_2561 text, float x, float y, int color) {
        Drawn d = new Drawn(text.getString(), x, y, color);
        drawn.add(d);
        System.out.printf("[drawn] \"%s\" at (%.1f, %.1f) colour #%06X%n", d.text(), x, y, color);
        return (int) x + method_27525(text);
    }

    public int method_27525(class_5348 text) {
        return 6 * text.getString().length();
    }
}
