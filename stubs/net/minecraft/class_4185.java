package net.minecraft;

import java.util.function.Consumer;

/** Stand-in for Minecraft 1.20.1's ButtonWidget: a click runs its press action. */
public class class_4185 extends class_339 {
    private final Consumer<class_4185> onPress;

    private class_4185(int x, int y, int width, int height, class_2561 message, Consumer<class_4185> onPress) {
        super(x, y, width, height, message);
        this.onPress = onPress;
    }

    public static class_7840 method_46430(class_2561 message, Consumer<class_4185> onPress) {
        return new class_7840(message, onPress);
    }

    @Override
    public void method_25348(double mouseX, double mouseY) {
        onPress.accept(this);
    }

    /** ButtonWidget's builder. */
    public static class class_7840 {
        private final class_2561 message;
        private final Consumer<class_4185> onPress;
        /**
         * Unset width and height stay 0 here, whereas ButtonWidget's builder starts at 150 by 20.
         */
        private int x, y, width, height;

        private class_7840(class_2561 message, Consumer<class_4185> onPress) {
            this.message = message;
            this.onPress = onPress;
        }

        public class_7840 method_46433(int x, int y) {
            this.x = x;
            this.y = y;
            return this;
        }

        public class_7840 method_46437(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public class_4185 method_46431() {
            return new class_4185(x, y, width, height, message, onPress);
        }
    }
}
