package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import org.joml.Matrix4f;
import org.joml.Vector3f;

/**
 * Stand-in for Minecraft 1.20.1's DrawContext: nothing is rendered; each draw call is recorded as one
 * line, its points taken through the pose into screen pixels, with its ARGB colour.
 */
public class class_332 {
    /** The context of the frame being drawn, where the buffer renderer records too. */
    static class_332 current;

    public final List<String> lines = new ArrayList<>();
    private final class_4587 matrices = new class_4587();

    public class_332() {
        current = this;
    }

    public class_4587 method_51448() {
        return matrices;
    }

    public void method_25294(int x1, int y1, int x2, int y2, int color) {
        lines.add(String.format("fill %s %s #%08X", at(x1, y1), at(x2, y2), color));
    }

    public void method_51427(class_1799 stack, int x, int y) {
        lines.add("item " + stack + " " + at(x, y));
    }

    /** Returns the x after the text, at 6 px a character as no font is loaded. */
    public int method_51433(class_327 textRenderer, String text, int x, int y, int color, boolean shadow) {
        lines.add(String.format("text \"%s\" %s #%08X%s", text, at(x, y), color, shadow ? " shadow" : ""));
        return x + 6 * text.length();
    }

    public void method_25300(class_327 textRenderer, String text, int centerX, int y, int color) {
        lines.add(String.format("text \"%s\" centred on %s #%08X shadow", text, at(centerX, y), color));
    }

    String at(float x, float y) {
        return at(matrices.method_23760().method_23761(), x, y);
    }

    static String at(Matrix4f matrix, float x, float y) {
        Vector3f point = matrix.transformPosition(x, y, 0, new Vector3f());
        return Math.round(point.x) + "," + Math.round(point.y);
    }
}
