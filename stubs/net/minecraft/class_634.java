// Stand-in for Minecraft's ClientPlayNetworkHandler: records what is sent.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_634 {
    public final List<Object> sent = new ArrayList<>();

    public void method_52787(Object packet) {
        sent.add(packet);
    }

    public void method_45730(String command) {
        sent.add("/" + command);
    }
}
