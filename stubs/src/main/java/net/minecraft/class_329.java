package net.minecraft;

/** Stand-in for Minecraft 1.19.2's InGameHud (class_329). */
public class class_329 {
    private final class_310 field_2035;
    private final class_338 chatHud = new class_338();

    public class_329(class_310 client) {
        this.field_2035 = client;
    }

    public class_338 method_1743() {
        return chatHud;
    }

    public void method_1753(class_4587 matrices, float tickDelta) {
        method_1765(matrices);
    }

    /** The player has no status effects, so nothing is drawn. */
    protected void method_1765(class_4587 matrices) {
    }
}
