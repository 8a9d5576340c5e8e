// Stand-in for Fabric API's ClientTickEvents.
package net.fabricmc.fabric.api.client.event.lifecycle.v1;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_310;

public final class ClientTickEvents {
    public static final ClientTickEvents END_CLIENT_TICK = new ClientTickEvents();
    /**
     * Listeners run only when Launcher.step calls them, not on every game tick as in Fabric.
     */
    public final List<EndTick> listeners = new ArrayList<>();

    public void register(EndTick listener) {
        listeners.add(listener);
    }

    public interface EndTick {
        void onEndTick(class_310 client);
    }
}
