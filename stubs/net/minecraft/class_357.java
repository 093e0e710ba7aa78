package net.minecraft;

/** Stand-in for Minecraft 1.20.1's SliderWidget: a value in 0..1 set by where a click lands across it. */
public abstract class class_357 extends class_339 {
    protected double field_22753;

    public class_357(int x, int y, int width, int height, class_2561 message, double value) {
        super(x, y, width, height, message);
        this.field_22753 = value;
    }

    protected abstract void method_25346();

    protected abstract void method_25344();

    @Override
    public void method_25348(double mouseX, double mouseY) {
        field_22753 = Math.min(1, Math.max(0, (mouseX - method_46426()) / method_25368()));
        method_25344();
        method_25346();
    }
}
