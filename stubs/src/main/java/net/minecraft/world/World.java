// Stand-in for Minecraft's World: block states, tile entities and entities by position.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.network.NetworkManager;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;

public class World implements IBlockAccess {
    public final boolean field_72995_K;
    public final Random field_73012_v = new Random();
    public final List<Entity> field_72996_f = new ArrayList<>();
    /** On a server world: the client's world, which the server's block updates reach. */
    public World client;
    private final Map<BlockPos, IBlockState> states = new HashMap<>();
    private final Map<BlockPos, TileEntity> tileEntities = new HashMap<>();

    public World(boolean isRemote) { field_72995_K = isRemote; }
    public IBlockState func_180495_p(BlockPos pos) { return states.getOrDefault(pos, Blocks.field_150350_a.func_176223_P()); }
    public TileEntity func_175625_s(BlockPos pos) { return tileEntities.get(pos); }
    public void func_175713_t(BlockPos pos) { tileEntities.remove(pos); }
    public void func_175690_a(BlockPos pos, TileEntity te) { te.func_145834_a(this); te.func_174878_a(pos); tileEntities.put(pos, te); }
    public boolean func_175698_g(BlockPos pos) { return func_175656_a(pos, Blocks.field_150350_a.func_176223_P()); }
    public boolean func_72838_d(Entity entity) { return field_72996_f.add(entity); }
    /**
     * Does nothing here; Minecraft plays the sound.
     */
    public void func_184133_a(EntityPlayer player, BlockPos pos, SoundEvent sound, SoundCategory category, float volume, float pitch) {}
    public void func_175704_b(BlockPos from, BlockPos to) {}

    /** Replaces the block: the old one's breakBlock runs and its tile entity goes; the neighbours are told. */
    public boolean func_175656_a(BlockPos pos, IBlockState state) {
        // Neighbours are told and true is returned even when the state is unchanged, and the new
        // block is not told it was added; Minecraft returns false then and calls onBlockAdded on a
        // changed block.
        IBlockState old = func_180495_p(pos);
        Block block = state.func_177230_c();
        states.put(pos, state);
        if (old.func_177230_c() != block) {
            old.func_177230_c().func_180663_b(this, pos, old);
            func_175713_t(pos);
            if (block.hasTileEntity(state)) func_175690_a(pos, block.createTileEntity(this, state));
        }
        for (EnumFacing side : EnumFacing.values()) {
            BlockPos next = pos.func_177972_a(side);
            IBlockState neighbour = func_180495_p(next);
            neighbour.func_177230_c().func_189540_a(neighbour, this, next, block, pos);
        }
        return true;
    }

    public boolean func_175655_b(BlockPos pos, boolean dropBlock) {
        IBlockState state = func_180495_p(pos);
        if (state.func_177230_c() == Blocks.field_150350_a) return false;
        if (dropBlock) state.func_177230_c().func_176226_b(this, pos, state, 0);
        return func_175698_g(pos);
    }

    public boolean isSideSolid(BlockPos pos, EnumFacing side) {
        IBlockState state = func_180495_p(pos);
        return state.func_177230_c().func_149662_c(state) && state.func_177230_c().func_149686_d(state);
    }

    /** On the server, sends the tile entity's update packet to the client's copy of it. */
    public void func_184138_a(BlockPos pos, IBlockState oldState, IBlockState newState, int flags) {
        TileEntity te = func_175625_s(pos), clientTe = client == null ? null : client.func_175625_s(pos);
        // The packet is passed on even when func_189518_D_ returns null; Minecraft sends nothing
        // then.
        if (!field_72995_K && te != null && clientTe != null) clientTe.onDataPacket(new NetworkManager(), te.func_189518_D_());
    }
}
