// Stand-in for Minecraft's ButtonWidget, its own builder.
package net.minecraft;

import java.util.function.Consumer;

public class class_4185 {
    public class_2561 message;
    private final Consumer<class_4185> onPress;

    private class_4185(class_2561 message, Consumer<class_4185> onPress) {
        this.message = message;
        this.onPress = onPress;
    }

    public static class_4185 method_46430(class_2561 message, Consumer<class_4185> onPress) {
        return new class_4185(message, onPress);
    }

    /**
     * Position and size are ignored here, while Minecraft's builder keeps them for the widget it
     * builds.
     */
    public class_4185 method_46434(int x, int y, int width, int height) {
        return this;
    }

    public class_4185 method_46431() {
        return this;
    }

    public void method_25355(class_2561 message) {
        this.message = message;
    }

    public void method_25306() {
        onPress.accept(this);
    }
}
