package net.minecraft;

/** Stand-in for Minecraft 1.20.1's ClientWorld: only its time, which the start advances a tick at a time. */
public class class_638 {
    public long time;

    public long method_8510() {
        return time;
    }
}
