// Stand-in for Minecraft's Block: what the mod calls or overrides, with the game's defaults.
package net.minecraft.block;

import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class Block extends IForgeRegistryEntry.Impl<Block> {
    protected static final AxisAlignedBB field_185505_j = new AxisAlignedBB(0, 0, 0, 1, 1, 1);
    protected static final AxisAlignedBB field_185506_k = null;
    protected final BlockStateContainer field_176227_L;
    private IBlockState defaultState;
    private String unlocalizedName;

    /**
     * The material is ignored here, unlike Minecraft, which keeps it on the block.
     */
    public Block(Material material) { field_176227_L = func_180661_e(); defaultState = field_176227_L.func_177621_b(); }
    public Block func_149663_c(String name) { unlocalizedName = name; return this; }
    public String func_149739_a() { return "tile." + unlocalizedName; }
    /**
     * This and the next four setters drop their argument, which Minecraft stores on the block.
     */
    protected Block func_149672_a(SoundType sound) { return this; }
    public Block func_149711_c(float hardness) { return this; }
    public Block func_149752_b(float resistance) { return this; }
    public Block func_149713_g(int opacity) { return this; }
    public Block func_149647_a(CreativeTabs tab) { return this; }
    protected BlockStateContainer func_180661_e() { return new BlockStateContainer(this); }
    protected final void func_180632_j(IBlockState state) { defaultState = state; }
    public final IBlockState func_176223_P() { return defaultState; }
    public IBlockState func_176203_a(int meta) { return defaultState; }
    public int func_176201_c(IBlockState state) { return 0; }
    public IBlockState func_185499_a(IBlockState state, Rotation rotation) { return state; }
    public IBlockState func_185471_a(IBlockState state, Mirror mirror) { return state; }
    public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) { return field_185505_j; }
    public AxisAlignedBB func_180646_a(IBlockState state, IBlockAccess world, BlockPos pos) { return func_185496_a(state, world, pos); }
    public boolean func_176205_b(IBlockAccess world, BlockPos pos) { return false; }
    public boolean func_149662_c(IBlockState state) { return true; }
    public boolean func_149686_d(IBlockState state) { return true; }
    public BlockRenderLayer func_180664_k() { return BlockRenderLayer.SOLID; }
    public boolean func_176198_a(World world, BlockPos pos, EnumFacing side) { return func_176196_c(world, pos); }
    /**
     * Only air counts as free here, unlike the game, which accepts any replaceable block at that
     * spot.
     */
    public boolean func_176196_c(World world, BlockPos pos) { return world.func_180495_p(pos).func_177230_c() == Blocks.field_150350_a; }
    public IBlockState func_180642_a(World world, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer) { return func_176203_a(meta); }
    public void func_180633_a(World world, BlockPos pos, IBlockState state, EntityLivingBase placer, ItemStack stack) {}
    public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) { return false; }
    public void func_189540_a(IBlockState state, World world, BlockPos pos, Block neighbour, BlockPos fromPos) {}
    public void func_180663_b(World world, BlockPos pos, IBlockState state) {}
    public void func_176208_a(World world, BlockPos pos, IBlockState state, EntityPlayer player) {}
    /**
     * Always false here, unlike Forge, which returns true for a block implementing
     * ITileEntityProvider.
     */
    public boolean hasTileEntity(IBlockState state) { return false; }
    /**
     * Likewise always null, where Forge asks such a provider for a new tile entity.
     */
    public TileEntity createTileEntity(World world, IBlockState state) { return null; }
    public int func_149745_a(Random random) { return 1; }
    public ItemStack getPickBlock(IBlockState state, RayTraceResult target, World world, BlockPos pos, EntityPlayer player) { return new ItemStack(Item.func_150898_a(this)); }

    public void func_176226_b(World world, BlockPos pos, IBlockState state, int fortune) {
        for (int i = func_149745_a(world.field_73012_v); i > 0; i--) func_180635_a(world, pos, new ItemStack(Item.func_150898_a(this)));
    }

    public static void func_180635_a(World world, BlockPos pos, ItemStack stack) {
        if (!world.field_72995_K) world.func_72838_d(new EntityItem(world, stack));
    }
}
