/*
 * Screen with a button that toggles and saves the config's flyEnabled flag, plus a close button,
 * with the title drawn above them. The toggle's label is rebuilt from the config after each click,
 * so it shows the new state.
 */
package ru.dorvotia.elytrax.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_437;

@Environment(EnvType.CLIENT)
public class SettingsScreen extends class_437 {

    private static final int BUTTON_WIDTH = 200;
    private static final int BUTTON_HEIGHT = 20;

    private class_4185 flyToggleButton;

    public SettingsScreen() {
        super(class_2561.method_43471("screen.elytrax.settings.title"));
    }

    @Override
    protected void method_25426() {
        // Both buttons share this x, centring the 200-wide column; for example, a width of 400
        // gives x = 100.
        int buttonX = this.field_22789 / 2 - BUTTON_WIDTH / 2;
        int centerY = this.field_22790 / 2;

        // Toggle sits at centerY - 24 and close at centerY + 4; at 20 pixels high each, that
        // leaves an 8-pixel gap between them.
        flyToggleButton = class_4185.method_46430(getFlyButtonLabel(), btn -> {
            // The flag is flipped and saved at once, so the change persists however the screen is
            // later closed.
            ModConfig.get().flyEnabled = !ModConfig.get().flyEnabled;
            ModConfig.save();
            btn.method_25355(getFlyButtonLabel());
        }).method_46434(buttonX, centerY - 24, BUTTON_WIDTH, BUTTON_HEIGHT).method_46431();
        method_37063(flyToggleButton);

        method_37063(class_4185.method_46430(
                class_2561.method_43471("screen.elytrax.settings.close"),
                btn -> method_25419()
        ).method_46434(buttonX, centerY + 4, BUTTON_WIDTH, BUTTON_HEIGHT).method_46431());
    }

    /**
     * Reads the config on each call, nesting the on/off text into the toggle key's translation.
     */
    private class_2561 getFlyButtonLabel() {
        String stateKey = ModConfig.get().flyEnabled
                ? "screen.elytrax.settings.fly_on"
                : "screen.elytrax.settings.fly_off";
        return class_2561.method_43469("screen.elytrax.settings.fly_toggle",
                class_2561.method_43471(stateKey));
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float deltaTicks) {
        super.method_25394(context, mouseX, mouseY, deltaTicks);
        // Drawn after the superclass render, 50 pixels above centre, in colour 0xFFFFFF.
        context.method_27534(this.field_22793, this.field_22785,
                this.field_22789 / 2, this.field_22790 / 2 - 50, 0xFFFFFF);
    }

    @Override
    public boolean method_25421() {
        return false;
    }
}
