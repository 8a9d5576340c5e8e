// Stand-in for Minecraft's MinecraftClient.
package net.minecraft;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

public class class_310 {
    private static final class_310 INSTANCE = new class_310();
    private final Queue<Runnable> tasks = new ConcurrentLinkedQueue<>();
    public class_746 field_1724;
    public Object field_1687;
    public class_437 field_1755;
    public class_634 connection;

    public static class_310 method_1551() {
        return INSTANCE;
    }

    public void method_1507(class_437 screen) {
        field_1755 = screen;
        if (screen == null) return;
        // The size is fixed at 400 by 240, while Minecraft uses the scaled window size and first
        // calls removed on the old screen.
        screen.field_22789 = 400;
        screen.field_22790 = 240;
        screen.method_25426();
    }

    public class_634 method_1562() {
        return connection;
    }

    public void execute(Runnable task) {
        tasks.add(task);
    }

    public void runTasks() {
        for (Runnable task; (task = tasks.poll()) != null; ) task.run();
    }
}
