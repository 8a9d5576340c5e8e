// Stand-in for Minecraft's Screen.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_437 {
    protected final class_2561 field_22785;
    protected int field_22789;
    protected int field_22790;
    protected Object field_22793;
    public final List<class_4185> buttons = new ArrayList<>();

    protected class_437(class_2561 title) {
        field_22785 = title;
    }

    protected void method_25426() {
    }

    protected void method_37063(class_4185 button) {
        buttons.add(button);
    }

    public void method_25419() {
        class_310.method_1551().method_1507(null);
    }

    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        // This draws only the background, not the buttons, while Minecraft's render also draws the
        // screen's widgets.
        method_25420(context, mouseX, mouseY, delta);
    }

    public void method_25420(class_332 context, int mouseX, int mouseY, float delta) {
        if (context.blurred) throw new IllegalStateException("Can only blur once per frame");
        context.blurred = true;
        context.drawn.clear();
    }

    public boolean method_25421() {
        return true;
    }
}
