package net.minecraft;

import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Function;

/** Stand-in for Minecraft 1.20.1's CyclingButtonWidget: reads "label: value"; a click moves to the next value. */
public class class_5676<T> extends class_339 {
    private final class_2561 label;
    private final class_5677<T> builder;
    private final BiConsumer<class_5676<T>, T> callback;
    private T value;

    private class_5676(int x, int y, int width, int height, class_2561 label, class_5677<T> builder, BiConsumer<class_5676<T>, T> callback) {
        super(x, y, width, height, label);
        this.label = label;
        this.builder = builder;
        this.callback = callback;
        // If method_32619 is never called the initial value is null here, while
        // CyclingButtonWidget starts from its first value.
        show(builder.initial);
    }

    public static class_5677<Boolean> method_32607(class_2561 on, class_2561 off) {
        return new class_5677<Boolean>(value -> value ? on : off).method_32624(true, false);
    }

    public static <T> class_5677<T> method_32606(Function<T, class_2561> valueToText) {
        return new class_5677<>(valueToText);
    }

    private void show(T value) {
        this.value = value;
        method_25355(class_2561.method_43470(label + ": " + builder.valueToText.apply(value)));
    }

    /**
     * Always moves forward here; CyclingButtonWidget steps back instead when shift is held.
     */
    @Override
    public void method_25348(double mouseX, double mouseY) {
        List<T> values = builder.values;
        show(values.get((values.indexOf(value) + 1) % values.size()));
        callback.accept(this, value);
    }

    /** CyclingButtonWidget's builder. */
    public static class class_5677<T> {
        private final Function<T, class_2561> valueToText;
        private List<T> values;
        private T initial;

        private class_5677(Function<T, class_2561> valueToText) {
            this.valueToText = valueToText;
        }

        @SafeVarargs
        public final class_5677<T> method_32624(T... values) {
            this.values = List.of(values);
            return this;
        }

        public class_5677<T> method_32619(T initial) {
            this.initial = initial;
            return this;
        }

        public class_5676<T> method_32617(int x, int y, int width, int height, class_2561 label, BiConsumer<class_5676<T>, T> callback) {
            return new class_5676<>(x, y, width, height, label, this, callback);
        }
    }
}
