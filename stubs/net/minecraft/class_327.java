package net.minecraft;

/** Stand-in for Minecraft 1.20.1's TextRenderer: only passed along, as no font is loaded. */
public class class_327 {
}
