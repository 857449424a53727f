// Stand-in for Minecraft's SPacketUpdateTileEntity: carries a tile entity's tag to clients.
package net.minecraft.network.play.server;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.BlockPos;

public class SPacketUpdateTileEntity {
    private final NBTTagCompound tag;

    public SPacketUpdateTileEntity(BlockPos pos, int type, NBTTagCompound tag) { this.tag = tag; }
    public NBTTagCompound func_148857_g() { return tag; }
}
