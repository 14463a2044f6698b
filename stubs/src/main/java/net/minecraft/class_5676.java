package net.minecraft;

import java.util.Collection;
import java.util.List;
import java.util.function.Function;

/** Stand-in for Minecraft 1.19.2's CyclingButtonWidget (class_5676): a click moves to the next value and calls back. */
public class class_5676<T> extends class_339 {
    private final class_2561 optionText;
    private final List<T> values;
    private final Function<T, class_2561> valueToText;
    private final class_5678<T> callback;
    private T value;

    private class_5676(int x, int y, int width, int height, class_2561 optionText, class_5677<T> builder, class_5678<T> callback) {
        super(x, y, width, height, null);
        this.optionText = optionText;
        this.values = builder.values;
        this.valueToText = builder.valueToText;
        this.callback = callback;
        setValue(builder.initial == null ? values.get(0) : builder.initial);
    }

    public static class_5677<Boolean> method_32614() {
        return method_32606((Boolean on) -> class_2561.method_43471(on ? "options.on" : "options.off")).method_32620(List.of(true, false));
    }

    public static <T> class_5677<T> method_32606(Function<T, class_2561> valueToText) {
        return new class_5677<>(valueToText);
    }

    private void setValue(T value) {
        this.value = value;
        this.message = class_2561.method_30163(optionText.getString() + ": " + valueToText.apply(value).getString());
    }

    @Override
    public void onClick() {
        // Always steps forward here; the game steps back to the previous value while Shift is
        // held.
        setValue(values.get((values.indexOf(value) + 1) % values.size()));
        callback.onValueChange(this, value);
    }

    /** Stand-in for its Builder (class_5677). */
    public static class class_5677<T> {
        private final Function<T, class_2561> valueToText;
        private List<T> values = List.of();
        private T initial;

        class_5677(Function<T, class_2561> valueToText) {
            this.valueToText = valueToText;
        }

        public class_5677<T> method_32620(Collection<T> values) {
            this.values = List.copyOf(values);
            return this;
        }

        public class_5677<T> method_32619(T initial) {
            this.initial = initial;
            return this;
        }

        public class_5676<T> method_32617(int x, int y, int width, int height, class_2561 optionText, class_5678<T> callback) {
            return new class_5676<>(x, y, width, height, optionText, this, callback);
        }
    }

    /** Stand-in for its UpdateCallback (class_5678). */
    @FunctionalInterface
    public interface class_5678<T> {
        void onValueChange(class_5676<T> button, T value);
    }
}
