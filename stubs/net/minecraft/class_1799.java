// Stand-in for Minecraft's ItemStack; equippable is its only component.
package net.minecraft;

public record class_1799(Object item, class_10192 equippable) {
    public static final class_1799 field_8037 = new class_1799(null, null);

    public boolean method_7960() {
        return item == null;
    }

    public boolean method_31574(Object other) {
        return item == other;
    }

    public <T> T method_57824(Class<T> type) {
        return type.cast(equippable);
    }

    /**
     * This returns the same stack, whereas Minecraft's copy makes a new one.
     */
    public class_1799 method_7972() {
        return this;
    }
}
