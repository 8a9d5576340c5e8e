// Stand-in for Minecraft's Text.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public record class_2561(String key, Object... args) {
    public static final Map<String, String> LANGUAGE = new HashMap<>();

    public static class_2561 method_43471(String key) {
        return new class_2561(key);
    }

    public static class_2561 method_43469(String key, Object... args) {
        return new class_2561(key, args);
    }

    @Override
    public String toString() {
        // This formats the translated string with String.format, while Minecraft's Text toString
        // gives a debug form.
        return String.format(LANGUAGE.getOrDefault(key, key), args);
    }
}
