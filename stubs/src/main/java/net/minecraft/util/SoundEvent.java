// Stand-in for Minecraft's SoundEvent: sounds are not played.
package net.minecraft.util;

public class SoundEvent {
}
