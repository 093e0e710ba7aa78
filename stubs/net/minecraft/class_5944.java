package net.minecraft;

/** Stand-in for Minecraft 1.20.1's ShaderProgram: no shader is compiled here. */
public class class_5944 {
}
