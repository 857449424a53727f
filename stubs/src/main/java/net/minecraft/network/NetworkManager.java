// Stand-in for Minecraft's NetworkManager: a connection; nothing goes over a wire.
package net.minecraft.network;

public class NetworkManager {
}
