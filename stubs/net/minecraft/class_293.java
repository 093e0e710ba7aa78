package net.minecraft;

/** Stand-in for Minecraft 1.20.1's VertexFormat, with its DrawMode enum: constants only. */
public class class_293 {
    public enum class_5596 {
        field_27382("QUADS");

        private final String name;

        class_5596(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return name;
        }
    }
}
