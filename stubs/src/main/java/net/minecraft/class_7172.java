package net.minecraft;

/** Stand-in for Minecraft 1.19.2's SimpleOption (class_7172). */
public class class_7172<T> {
    private T value;

    public class_7172(T value) {
        this.value = value;
    }

    public T method_41753() {
        return value;
    }

    public void setValue(T value) {
        // Stored as given here; the game validates the value and runs the option's change
        // callback.
        this.value = value;
    }
}
