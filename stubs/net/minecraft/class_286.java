package net.minecraft;

/** Stand-in for Minecraft 1.20.1's BufferRenderer: records a built buffer in the frame's draw context. */
public class class_286 {
    public static void method_43433(class_287.class_7433 buffer) {
        class_332.current.lines.add("buffer " + buffer.drawn());
    }
}
