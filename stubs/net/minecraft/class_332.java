// Stand-in for Minecraft's DrawContext: records the text drawn.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_332 {
    public final List<String> drawn = new ArrayList<>();
    public boolean blurred;

    public void method_27534(Object textRenderer, class_2561 text, int centerX, int y, int color) {
        drawn.add(text.toString());
    }
}
