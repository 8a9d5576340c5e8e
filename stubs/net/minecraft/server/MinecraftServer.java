// Stand-in for Minecraft's MinecraftServer; no server runs.
package net.minecraft.server;

public class MinecraftServer {
}
