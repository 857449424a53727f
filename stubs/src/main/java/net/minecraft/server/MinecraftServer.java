// Stand-in for Minecraft's server: client commands run without one.
package net.minecraft.server;

public class MinecraftServer {
}
