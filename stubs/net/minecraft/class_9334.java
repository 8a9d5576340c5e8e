// Stand-in for Minecraft's DataComponentTypes.
package net.minecraft;

public final class class_9334 {
    public static final Class<class_10192> field_54196 = class_10192.class;
}
