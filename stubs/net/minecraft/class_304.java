// Stand-in for Minecraft's KeyBinding.
package net.minecraft;

public class class_304 {
    public final int code;
    private int timesPressed;

    public class_304(String translationKey, class_3675.class_307 type, int code, String category) {
        // Only the key code is kept; the translation key, type and category are dropped.
        this.code = code;
    }

    public void press() {
        timesPressed++;
    }

    public boolean method_1436() {
        if (timesPressed == 0) return false;
        timesPressed--;
        return true;
    }
}
