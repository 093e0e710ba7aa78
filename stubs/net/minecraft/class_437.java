package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Minecraft 1.20.1's Screen: a title, a size, and the widgets added to it. */
public class class_437 {
    private final class_2561 title;
    final List<class_339> children = new ArrayList<>();
    public int field_22789;
    public int field_22790;
    public class_327 field_22793;
    public class_310 field_22787;

    public class_437(class_2561 title) {
        this.title = title;
    }

    public class_2561 method_25440() {
        return title;
    }

    public List<class_339> method_25396() {
        return children;
    }

    protected void method_25426() {
    }

    public <T extends class_339> T method_37063(T widget) {
        children.add(widget);
        return widget;
    }

    public void method_25420(class_332 context) {
        context.lines.add("background");
    }

    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        for (class_339 child : children) {
            child.method_25394(context, mouseX, mouseY, delta);
        }
    }

    /** Only overridden here: the settings screen returns to its parent. */
    public void method_25419() {
    }
}
