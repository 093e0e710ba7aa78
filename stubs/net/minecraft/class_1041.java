package net.minecraft;

/** Stand-in for Minecraft 1.20.1's Window: only its scaled size in GUI pixels. */
public record class_1041(int method_4486, int method_4502) {
}
