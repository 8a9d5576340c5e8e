/*
 * Drives the client mod through the launcher's typed commands and checks the text each step
 * returns: what was sent, then the open screen and its buttons. Before each test the settings file
 * is deleted, settings reload to defaults and the world is rejoined. The client entrypoints run
 * only while ElytraXClient.SWAP_KEY is null, so later tests reuse what the first start registered.
 */
package ru.dorvotia.elytrax.client;

import static net.fabricmc.loader.Launcher.step;
import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.loader.Launcher;
import net.minecraft.class_310;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Runs the mod through the launcher, in target/. */
class ElytraXClientTest {

    private static final Path CONFIG = Path.of("config", "elytrax.json");
    private static final String NONE = "no screen open\n";
    private final class_310 mc = class_310.method_1551();

    @BeforeEach
    void joinWorld() throws Exception {
        Files.deleteIfExists(CONFIG);
        if (ElytraXClient.SWAP_KEY == null) Launcher.start();
        ModConfig.load();
        Launcher.join();
    }

    @Test
    void swapToElytraThenFlyAfterDelay() throws Exception {
        step("put 9 elytra");
        step("put 20 elytra");
        // The elytra in slot 9 is picked over the one in 20 and clicked onto slot 6.
        assertEquals(clicks(9, 6) + NONE, step("press U"));
        assertEquals(NONE, step("wait 50"));
        // The empty check shows nothing reached the connection while no step ran; the next step's
        // task run and tick deliver the due /fly.
        Thread.sleep(300);
        assertTrue(mc.method_1562().sent.isEmpty());
        assertEquals("sent /fly\n" + NONE, step("wait 0"));
    }

    @Test
    void swapBackTakesFirstChestplateWithoutFly() throws Exception {
        ModConfig.get().flyEnabled = false;
        step("put 6 elytra");
        step("put 9 elytra");
        step("put 10 stick");
        step("put 11 chestplate");
        // With an elytra already in slot 6, the swap goes back using slot 11's chestplate and
        // passes over the stick in 10. Since flyEnabled is false, no /fly follows.
        assertEquals(clicks(6, 11, 6) + NONE, step("press U"));
        Thread.sleep(300);
        assertEquals(NONE, step("wait 0"));
    }

    @Test
    void nothingSentWithoutMatchOrPlayerOrWorld() throws Exception {
        // Cases in order: elytra worn with no chestplate stored, chestplate worn with no elytra
        // stored, then no world, then no player.
        step("put 6 elytra");
        assertEquals(NONE, step("press U"));
        step("put 6 chestplate");
        assertEquals(NONE, step("press U"));
        step("put 20 elytra");
        mc.field_1687 = null;
        assertEquals(NONE, step("press U"));
        mc.field_1687 = new Object();
        mc.field_1724 = null;
        assertEquals(NONE, step("press U"));
    }

    @Test
    void settingsScreenTogglesFlySavesAndCloses() throws Exception {
        assertEquals("""
                screen: ElytraX Settings
                  button 0: /fly after swap: ON
                  button 1: Close
                """, step("press O"));
        Object screen = mc.field_1755;
        // The base class returns true here, so false means the settings screen overrides
        // method_25421.
        assertFalse(mc.field_1755.method_25421());
        assertTrue(step("click 0").contains("button 0: /fly after swap: OFF"));
        step("press O");
        assertSame(screen, mc.field_1755);
        // Close saves, so reloading over an in-memory true yields the saved false.
        assertEquals(NONE, step("click 1"));
        ModConfig.get().flyEnabled = true;
        ModConfig.load();
        assertFalse(ModConfig.get().flyEnabled);
    }

    @Test
    void brokenConfigKeepsDefaults() throws Exception {
        Files.createDirectories(CONFIG.getParent());
        Files.writeString(CONFIG, "{ not json");
        // Setting false first means a true afterwards can only come from load falling back to
        // defaults on the parse error.
        ModConfig.get().flyEnabled = false;
        ModConfig.load();
        assertTrue(ModConfig.get().flyEnabled);
    }

    private static String clicks(int... slots) {
        StringBuilder out = new StringBuilder();
        for (int slot : slots) out.append("sent click slot " + slot + ", button 0, PICKUP\n");
        return out.toString();
    }
}
