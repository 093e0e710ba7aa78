package net.minecraft;

/** Stand-in for Minecraft 1.20.1's GameOptions: only hudHidden, which F1 toggles. */
public class class_315 {
    public boolean field_1842;
}
