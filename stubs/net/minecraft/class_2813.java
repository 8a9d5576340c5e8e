// Stand-in for Minecraft's ClickSlotC2SPacket.
package net.minecraft;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;

public record class_2813(int syncId, int revision, int slot, int button, class_1713 action,
                         class_1799 cursor, Int2ObjectMap<class_1799> changedSlots) {
    @Override
    public String toString() {
        // This text leaves out the sync id, revision, cursor and changed slots.
        return "click slot " + slot + ", button " + button + ", " + action;
    }
}
