// Stand-in for Minecraft's TileEntity: its world and position.
package net.minecraft.tileentity;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class TileEntity {
    protected World field_145850_b;
    protected BlockPos field_174879_c = new BlockPos(0, 0, 0);

    public World func_145831_w() { return field_145850_b; }
    public void func_145834_a(World world) { field_145850_b = world; }
    public BlockPos func_174877_v() { return field_174879_c; }
    public void func_174878_a(BlockPos pos) { field_174879_c = pos; }
    /**
     * Returns the tag untouched here; Minecraft writes the id and x, y, z into it.
     */
    public NBTTagCompound func_189515_b(NBTTagCompound compound) { return compound; }
    public void func_145839_a(NBTTagCompound compound) {}
    public SPacketUpdateTileEntity func_189518_D_() { return null; }
    public NBTTagCompound func_189517_E_() { return func_189515_b(new NBTTagCompound()); }
    public void onDataPacket(NetworkManager net, SPacketUpdateTileEntity packet) {}
    public void func_70296_d() {}
}
