package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Minecraft 1.19.2's Screen (class_437): its widgets get the clicks under the pointer. */
public abstract class class_437 extends class_332 {
    protected final class_2561 field_22785;
    public int field_22789;
    public int field_22790;
    protected class_310 field_22787;
    protected class_327 field_22793;
    public final List<class_339> widgets = new ArrayList<>();

    protected class_437(class_2561 title) {
        this.field_22785 = title;
    }

    public final void init(class_310 client, int width, int height) {
        this.field_22787 = client;
        this.field_22793 = client.field_1772;
        this.field_22789 = width;
        this.field_22790 = height;
        widgets.clear();
        method_25426();
    }

    protected void method_25426() {
    }

    protected <T extends class_339> T method_37063(T widget) {
        widgets.add(widget);
        return widget;
    }

    public void method_25394(class_4587 matrices, int mouseX, int mouseY, float delta) {
        for (class_339 widget : widgets) {
            class_332.method_27534(matrices, field_22793, widget.message, widget.x + widget.width / 2, widget.y + 6, 0xFFFFFF);
        }
    }

    /**
     * Draws nothing here, while the game fills the screen's background.
     */
    public void method_25420(class_4587 matrices) {
    }

    public void method_25419() {
        field_22787.method_1507(null);
    }

    public void method_25393() {
    }

    /**
     * The mouse button is ignored here; the game's widgets react only to the left button (0).
     */
    public boolean method_25402(double mouseX, double mouseY, int button) {
        for (class_339 widget : List.copyOf(widgets)) {
            if (mouseX >= widget.x && mouseX < widget.x + widget.width && mouseY >= widget.y && mouseY < widget.y + widget.height) {
                widget.onClick();
                return true;
            }
        }
        return false;
    }

    public boolean method_25406(double mouseX, double mouseY, int button) {
        return false;
    }
}
