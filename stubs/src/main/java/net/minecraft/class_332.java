package net.minecraft;

/** Stand-in for Minecraft 1.19.2's DrawableHelper (class_332). */
public abstract class class_332 {
    public static void method_27534(class_4587 matrices, class_327 textRenderer, class_2561 text, int centerX, int y, int color) {
        textRenderer.method_30881(matrices, text, centerX - textRenderer.method_27525(text) / 2, y, color);
    }
}
