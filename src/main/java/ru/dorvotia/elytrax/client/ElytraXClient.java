/*
 * Client entry point: loads the saved config, registers the swap (U) and settings (O) key
 * bindings, and polls both at the end of every client tick.
 */
package ru.dorvotia.elytrax.client;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_304;
import net.minecraft.class_3675;

import org.lwjgl.glfw.GLFW;

@Environment(EnvType.CLIENT)
public class ElytraXClient implements ClientModInitializer {

	public static class_304 SWAP_KEY;
	public static class_304 SETTINGS_KEY;

	@Override
	public void onInitializeClient() {
		// Loaded before any key handler can run, so the swap and settings screen read the stored
		// settings.
		ModConfig.load();

		SWAP_KEY = KeyBindingHelper.registerKeyBinding(
				new class_304("key.elytrax.swap", class_3675.class_307.field_1668,
						GLFW.GLFW_KEY_U, "category.elytrax")
		);

		SETTINGS_KEY = KeyBindingHelper.registerKeyBinding(
				new class_304("key.elytrax.settings", class_3675.class_307.field_1668,
						GLFW.GLFW_KEY_O, "category.elytrax")
		);

		ClientTickEvents.END_CLIENT_TICK.register(client -> {
			// Drain queued presses so a single tap fires exactly once.
			while (SWAP_KEY.method_1436()) {
				// Each queued press triggers its own swap, so two taps in one tick run two swaps.
				ElytraSwapHandler.performSwap();
			}

			while (SETTINGS_KEY.method_1436()) {
				// Settings opens only when no screen is showing; presses made while another screen
				// is open are consumed and dropped.
				if (client.field_1755 == null) {
					client.method_1507(new SettingsScreen());
				}
			}
		});
	}
}
