/*
 * Swaps whatever is in the player's chest slot between an elytra and a chest-equippable item found
 * elsewhere in the inventory, then can send a fly command. performSwap reads the chest slot to
 * choose which kind of item to look for, findItem picks the first matching slot, and
 * swapWithChestSlot sends slot-click packets through the network connection instead of moving
 * items locally. When the config's flyEnabled flag is set, a short timer later hands back to the
 * client thread to send the command.
 */
package ru.dorvotia.elytrax.client;

import it.unimi.dsi.fastutil.ints.Int2ObjectArrayMap;

import java.util.Timer;
import java.util.TimerTask;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_10192;
import net.minecraft.class_1304;
import net.minecraft.class_1703;
import net.minecraft.class_1713;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2813;
import net.minecraft.class_310;
import net.minecraft.class_634;
import net.minecraft.class_9334;

@Environment(EnvType.CLIENT)
public class ElytraSwapHandler {

    /**
     * Index of the chest slot in the handler read from field_7498; both the emptiness check and
     * every swap click target it.
     */
    private static final int CHEST_SLOT = 6;
    /** Delay before sending /fly, giving the swap time to go through. */
    private static final long FLY_DELAY_MS = 170L;

    public static void performSwap() {
        class_310 mc = class_310.method_1551();
        // Nothing to swap without a player or world; returning here also skips the fly command.
        if (mc.field_1724 == null || mc.field_1687 == null) return;

        class_1703 handler = mc.field_1724.field_7498;
        class_1799 chestSlot = handler.method_7611(CHEST_SLOT).method_7677();

        // Elytra worn: look for a chestplate to put on. Anything else, or an empty chest slot:
        // look for an elytra. For example, an empty chest with an elytra in slot 20 finds 20 and
        // takes the two-click path.
        if (isElytra(chestSlot)) {
            int slot = findItem(handler, false);
            // A missing candidate ends the whole action, so the fly command is sent only after a
            // swap was issued.
            if (slot == -1) return;
            swapWithChestSlot(mc, handler, slot);
        } else {
            int slot = findItem(handler, true);
            if (slot == -1) return;
            swapWithChestSlot(mc, handler, slot);
        }

        // Scheduled after either direction of swap, whether the elytra went on or came off.
        if (ModConfig.get().flyEnabled) {
            scheduleFlyCommand(mc);
        }
    }

    /**
     * Sends {@code /fly} on the client thread after {@link #FLY_DELAY_MS} milliseconds.
     */
    private static void scheduleFlyCommand(class_310 mc) {
        // A new daemon timer per call, so a pending timer never keeps the process alive on exit.
        Timer timer = new Timer("elytrax-fly-timer", true /* daemon */);
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Cancelling inside the task ends this one-shot timer's thread once it has fired.
                timer.cancel();
                // The send is posted to the client thread instead of running on the timer thread.
                // Player and connection are checked again there because they may have gone during
                // the delay.
                mc.execute(() -> {
                    if (mc.field_1724 == null || mc.method_1562() == null) return;
                    mc.method_1562().method_45730("fly");
                });
            }
        }, FLY_DELAY_MS);
    }

    /**
     * Scans slots 9..45 (main inventory, hotbar and off-hand) for the desired item type.
     */
    private static int findItem(class_1703 handler, boolean lookForElytra) {
        // Scans in ascending order, so the lowest matching slot wins; the chest slot lies below 9
        // and is never returned.
        for (int i = 9; i <= 45; i++) {
            class_1799 stack = handler.method_7611(i).method_7677();
            if (stack.method_7960()) continue;
            if (lookForElytra && isElytra(stack)) return i;
            if (!lookForElytra && isChestplate(stack)) return i;
        }
        // -1 is the not-found marker that performSwap checks.
        return -1;
    }

    private static boolean isElytra(class_1799 stack) {
        return !stack.method_7960() && stack.method_31574(class_1802.field_8833);
    }

    private static boolean isChestplate(class_1799 stack) {
        if (stack.method_7960()) return false;
        // Chest-equippable is decided by the slot in the item's equippable component. Elytra are
        // excluded explicitly, so the two searches never match the same stack.
        class_10192 eq = stack.method_57824(class_9334.field_54196);
        return eq != null && eq.comp_3174() == class_1304.field_6174 && !stack.method_31574(class_1802.field_8833);
    }

    /**
     * Swaps {@code sourceSlot} with the chest slot (6).
     *
     * <ul>
     *   <li>Chest slot occupied: PICKUP chest → PICKUP source → PICKUP chest  (3 packets)</li>
     *   <li>Chest slot empty:    PICKUP source → PICKUP chest                 (2 packets)</li>
     * </ul>
     */
    private static void swapWithChestSlot(class_310 mc, class_1703 handler, int sourceSlot) {
        class_634 conn = mc.method_1562();
        if (conn == null) return;

        int syncId   = handler.field_7763;
        // Read once before any click, because the click sequence chosen depends on it.
        boolean empty = handler.method_7611(CHEST_SLOT).method_7677().method_7960();

        if (empty) {
            // Pick up the source stack, then drop it into the empty chest slot.
            sendClick(conn, syncId, handler, sourceSlot, 0, class_1713.field_7790);
            sendClick(conn, syncId, handler, CHEST_SLOT, 0, class_1713.field_7790);
        } else {
            // Pick up the worn item, click the source to exchange it with what the cursor holds,
            // then place the result in the chest slot. For example, elytra in 6 and chestplate in
            // 20 ends with the chestplate in 6 and the elytra in 20.
            sendClick(conn, syncId, handler, CHEST_SLOT, 0, class_1713.field_7790);
            sendClick(conn, syncId, handler, sourceSlot, 0, class_1713.field_7790);
            sendClick(conn, syncId, handler, CHEST_SLOT, 0, class_1713.field_7790);
        }
    }

    private static void sendClick(class_634 conn, int syncId, class_1703 handler,
                                   int slotId, int button, class_1713 actionType) {
        // Each packet carries the handler's sync id, plus its revision and carried stack read at
        // send time, and an empty changed-slot map.
        conn.method_52787(new class_2813(
                syncId,
                handler.method_37421(),
                slotId,
                button,
                actionType,
                handler.method_34255().method_7972(),
                new Int2ObjectArrayMap<>()
        ));
    }
}
