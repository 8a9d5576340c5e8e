package ru.dorvotia.elytrax.client;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.loader.api.FabricLoader;

/** The player's settings, kept as JSON in {@code elytrax.json} in the game's config folder. */
@Environment(EnvType.CLIENT)
public class ModConfig {

    private static final Gson GSON = new Gson();
    private static ModConfig instance = new ModConfig();

    /** Whether {@code /fly} is sent after each swap. */
    public boolean flyEnabled = true;

    public static ModConfig get() {
        return instance;
    }

    /** Reads the settings file; a missing or broken one leaves the defaults. */
    public static void load() {
        // Start from the defaults, so a missing or unreadable file never leaves the settings
        // loaded before.
        instance = new ModConfig();
        try {
            ModConfig read = GSON.fromJson(Files.readString(file()), ModConfig.class);
            // Gson gives null for an empty file; the defaults stay then.
            if (read != null) instance = read;
        } catch (IOException | JsonParseException e) {
            // The defaults stay.
        }
    }

    /** Writes the current settings, creating the config folder if needed. */
    public static void save() {
        try {
            Files.createDirectories(file().getParent());
            Files.writeString(file(), GSON.toJson(instance));
        } catch (IOException e) {
            // A failed write is only reported; the settings in memory are kept.
            System.err.println("ElytraX could not save its settings: " + e);
        }
    }

    private static Path file() {
        return FabricLoader.getInstance().getConfigDir().resolve("elytrax.json");
    }
}
