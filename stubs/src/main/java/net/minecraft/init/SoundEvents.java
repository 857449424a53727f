// Stand-in for Minecraft's SoundEvents: sounds are not played.
package net.minecraft.init;

import net.minecraft.util.SoundEvent;

public class SoundEvents {
    public static final SoundEvent field_187691_dJ = new SoundEvent();
}
