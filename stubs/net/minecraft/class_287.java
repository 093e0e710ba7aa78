package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import org.joml.Matrix4f;

/** Stand-in for Minecraft 1.20.1's BufferBuilder: keeps each vertex as text, in screen pixels with its ARGB colour. */
public class class_287 {
    private class_293.class_5596 mode;
    private final List<String> vertices = new ArrayList<>();
    private String vertex = "";

    /**
     * BufferBuilder writes vertex bytes in the given format; this stub ignores the format and
     * keeps each vertex as text, dropping z.
     */
    public void method_1328(class_293.class_5596 mode, class_293 format) {
        this.mode = mode;
        vertices.clear();
    }

    public class_287 method_22918(Matrix4f matrix, float x, float y, float z) {
        vertex = class_332.at(matrix, x, y);
        return this;
    }

    public class_287 method_22915(float red, float green, float blue, float alpha) {
        int argb = Math.round(alpha * 255) << 24 | Math.round(red * 255) << 16 | Math.round(green * 255) << 8 | Math.round(blue * 255);
        vertex += String.format(" #%08X", argb);
        return this;
    }

    public void method_1344() {
        vertices.add(vertex);
    }

    public class_7433 method_1326() {
        return new class_7433(mode + " " + String.join(", ", vertices));
    }

    /** The built buffer. */
    public record class_7433(String drawn) {
    }
}
