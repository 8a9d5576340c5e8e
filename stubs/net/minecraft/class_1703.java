// Stand-in for Minecraft's ScreenHandler.
package net.minecraft;

public class class_1703 {
    public final int field_7763 = 0;
    private final class_1735[] slots;

    public class_1703(int size) {
        slots = new class_1735[size];
        for (int i = 0; i < size; i++) slots[i] = new class_1735();
    }

    public class_1735 method_7611(int index) {
        return slots[index];
    }

    public int method_37421() {
        return 0;
    }

    /**
     * This is always empty, while Minecraft returns the stack held on the cursor, which clicks
     * change.
     */
    public class_1799 method_34255() {
        return class_1799.field_8037;
    }
}
