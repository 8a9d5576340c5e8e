// Stand-in for Fabric Loader starting the game, driven by typed commands.
package net.fabricmc.loader;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.util.Scanner;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.*;

public final class Launcher {
    private static final class_310 MC = class_310.method_1551();

    public static void main(String[] args) throws Exception {
        start();
        System.out.println("put SLOT elytra|chestplate|empty|WORD, press LETTER, click N, wait MS");
        for (Scanner in = new Scanner(System.in); in.hasNextLine(); ) System.out.print(step(in.nextLine()));
    }

    /** Starts the mod as Fabric Loader does and joins a world. */
    public static void start() throws Exception {
        JsonObject mod = read("/fabric.mod.json");
        read("/assets/" + mod.get("id").getAsString() + "/lang/en_us.json").entrySet()
                .forEach(e -> class_2561.LANGUAGE.put(e.getKey(), e.getValue().getAsString()));
        // Only client entrypoints run here; Fabric Loader also loads other mods and runs main
        // entrypoints first.
        for (var entry : mod.getAsJsonObject("entrypoints").getAsJsonArray("client")) {
            ((ClientModInitializer) Class.forName(entry.getAsString()).getConstructor().newInstance()).onInitializeClient();
        }
        join();
    }

    public static void join() {
        MC.field_1724 = new class_746();
        MC.field_1687 = new Object();
        MC.connection = new class_634();
        MC.method_1507(null);
    }

    /** Runs a command, the client-thread tasks and a tick; returns what was sent and the screen. */
    public static String step(String line) throws InterruptedException {
        String[] words = line.trim().split(" +");
        StringBuilder out = new StringBuilder();
        try {
            switch (words[0]) {
                case "put" -> MC.field_1724.field_7498.method_7611(Integer.parseInt(words[1])).stack = item(words[2]);
                case "press" -> KeyBindingHelper.REGISTERED.stream()
                        .filter(key -> key.code == Character.toUpperCase(words[1].charAt(0))).forEach(class_304::press);
                case "click" -> MC.field_1755.buttons.get(Integer.parseInt(words[1])).method_25306();
                case "wait" -> Thread.sleep(Long.parseLong(words[1]));
                default -> out.append("unknown command: " + line + "\n");
            }
        } catch (RuntimeException e) {
            out.append("cannot do: " + line + "\n");
        }
        // Queued tasks run first, then each end-tick listener once. The game ticks twenty times a
        // second, but here nothing runs between steps.
        MC.runTasks();
        ClientTickEvents.END_CLIENT_TICK.listeners.forEach(listener -> listener.onEndTick(MC));
        MC.connection.sent.forEach(sent -> out.append("sent " + sent + "\n"));
        MC.connection.sent.clear();
        if (MC.field_1755 == null) return out + "no screen open\n";
        class_332 context = new class_332();
        MC.field_1755.method_25394(context, 0, 0, 0);
        out.append("screen: " + String.join(" ", context.drawn) + "\n");
        for (int i = 0; i < MC.field_1755.buttons.size(); i++) {
            out.append("  button " + i + ": " + MC.field_1755.buttons.get(i).message + "\n");
        }
        return out.toString();
    }

    private static class_1799 item(String name) {
        class_10192 chest = new class_10192(class_1304.field_6174);
        return switch (name) {
            case "elytra" -> new class_1799(class_1802.field_8833, chest);
            case "chestplate" -> new class_1799(new Object(), chest);
            case "empty" -> class_1799.field_8037;
            default -> new class_1799(new Object(), null);
        };
    }

    private static JsonObject read(String resource) throws Exception {
        return JsonParser.parseReader(new InputStreamReader(Launcher.class.getResourceAsStream(resource), "UTF-8"))
                .getAsJsonObject();
    }
}
