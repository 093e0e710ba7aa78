package net.minecraft;

/** Stand-in for Minecraft 1.20.1's ClickableWidget: a box with a message, drawn as that message, that reacts to a click. */
public abstract class class_339 {
    private final int x;
    private final int y;
    private final int width;
    private final int height;
    private class_2561 message;

    protected class_339(int x, int y, int width, int height, class_2561 message) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.message = message;
    }

    public int method_46426() {
        return x;
    }

    public int method_46427() {
        return y;
    }

    public int method_25368() {
        return width;
    }

    public int method_25364() {
        return height;
    }

    public class_2561 method_25369() {
        return message;
    }

    public void method_25355(class_2561 message) {
        this.message = message;
    }

    public abstract void method_25348(double mouseX, double mouseY);

    /**
     * Records one line with the message, transformed corner and size; ClickableWidget draws the
     * widget instead and skips it when not visible.
     */
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        context.lines.add("widget \"" + message + "\" " + context.at(x, y) + " " + width + "x" + height);
    }
}
