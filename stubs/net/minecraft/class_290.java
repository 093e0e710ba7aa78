package net.minecraft;

/** Stand-in for Minecraft 1.20.1's VertexFormats: the one format used. */
public class class_290 {
    public static final class_293 field_1576 = new class_293(); // POSITION_COLOR
}
