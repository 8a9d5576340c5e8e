// Stand-in for Minecraft's ClientPlayerEntity.
package net.minecraft;

public class class_746 {
    public final class_1703 field_7498 = new class_1703(46);
}
