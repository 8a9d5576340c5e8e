// Stand-in for Minecraft's Items.
package net.minecraft;

public final class class_1802 {
    public static final Object field_8833 = new Object();
}
