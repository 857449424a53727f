/*
 * Registers a wall-mounted label block, its item, its tile entity and its inventory model through
 * the mod's element lists. The block keeps one horizontal FACING that points into the wall it
 * hangs on, and the outline, rotation, mirroring, metadata and support checks all derive from it.
 * The label's settings live in BlockTileEntityLabel: they are read from the placing stack, synced
 * to clients, and written back into the stack built on removal or pick-block. On the client,
 * GuiLabelEditor opens on every right-click, and also after placement when the new label is
 * unconfigured.
 */
package net.mcreator.labelscreator.block;

import java.util.Random;

import javax.annotation.Nullable;

import net.mcreator.labelscreator.ElementsLabelsCreatorMod;
import net.mcreator.labelscreator.GuiLabelEditor;
import net.minecraft.block.Block;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsLabelsCreatorMod.ModElement.Tag
public class BlockLabel extends ElementsLabelsCreatorMod.ModElement {

	/**
	 * The registry fills this holder; the item supplier in initElements dereferences it, so that
	 * supplier must run only once the holder is set.
	 */
	@GameRegistry.ObjectHolder("labels_creator:label")
	public static final Block block = null;

	public BlockLabel(ElementsLabelsCreatorMod instance) {
		super(instance, 1);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new BlockCustom().setRegistryName("label"));
		// The item takes the block's own registry name, so the block and the item share one id.
		elements.items.add(() -> new ItemBlock(block).setRegistryName(block.getRegistryName()));
	}

	@Override
	public void preInit(FMLPreInitializationEvent event) {
		GameRegistry.registerTileEntity(BlockTileEntityLabel.class, "labels_creator:tile_label");
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(block), 0,
				new ModelResourceLocation("labels_creator:label", "inventory"));
	}

	public static class BlockCustom extends Block implements ITileEntityProvider {
		/**
		 * Limited to the four horizontal directions, which keeps the stored metadata within two
		 * bits.
		 */
		public static final PropertyDirection FACING = PropertyDirection.func_177712_a("facing",
				EnumFacing.Plane.HORIZONTAL);

		// Block-local AABB: the label is a thin vertical plane (1/16 thick)
		// pushed up against the face of the unit cube it is attached to.
		private static final AxisAlignedBB AABB_N = new AxisAlignedBB(0.0, 0.0, 0.0, 1.0, 1.0, 0.0625);
		private static final AxisAlignedBB AABB_S = new AxisAlignedBB(0.0, 0.0, 0.9375, 1.0, 1.0, 1.0);
		private static final AxisAlignedBB AABB_W = new AxisAlignedBB(0.0, 0.0, 0.0, 0.0625, 1.0, 1.0);
		private static final AxisAlignedBB AABB_E = new AxisAlignedBB(0.9375, 0.0, 0.0, 1.0, 1.0, 1.0);

		public BlockCustom() {
			super(Material.field_151575_d);
			func_149663_c("label");
			func_149672_a(SoundType.field_185848_a);
			func_149711_c(0.5f);
			func_149752_b(1.0f);
			func_149713_g(0);
			func_149647_a(CreativeTabs.field_78031_c);
			func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(FACING, EnumFacing.NORTH));
		}

		/**
		 * Picks the slab on the FACING side of the cube, e.g. EAST gives the slab spanning x
		 * 0.9375 to 1.0; the default branch only keeps the switch total.
		 */
		private static AxisAlignedBB aabbFor(EnumFacing f) {
			switch (f) {
			case NORTH:
				return AABB_N;
			case SOUTH:
				return AABB_S;
			case WEST:
				return AABB_W;
			case EAST:
				return AABB_E;
			default:
				return AABB_N;
			}
		}

		@Override
		public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) {
			// The outline depends only on FACING, so it always sits against the wall side.
			return aabbFor(state.func_177229_b(FACING));
		}

		@Nullable
		@Override
		public AxisAlignedBB func_180646_a(IBlockState state, IBlockAccess worldIn, BlockPos pos) {
			// No collision box: entities pass through the label.
			return field_185506_k;
		}

		@Override
		public boolean func_176205_b(IBlockAccess worldIn, BlockPos pos) {
			return true;
		}

		@Override
		public boolean func_149662_c(IBlockState state) {
			return false;
		}

		@Override
		public boolean func_149686_d(IBlockState state) {
			return false;
		}

		@SideOnly(Side.CLIENT)
		public BlockRenderLayer func_180664_k() {
			return BlockRenderLayer.CUTOUT;
		}

		@Override
		protected BlockStateContainer func_180661_e() {
			return new BlockStateContainer(this, FACING);
		}

		@Override
		public IBlockState func_185499_a(IBlockState state, Rotation rot) {
			// Rotates only the stored direction, e.g. NORTH rotated clockwise by 90 degrees
			// becomes EAST and takes AABB_E.
			return state.func_177226_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
		}

		@Override
		public IBlockState func_185471_a(IBlockState state, Mirror mirrorIn) {
			// The mirror becomes a rotation for the current direction: a left-right mirror flips
			// NORTH to SOUTH and leaves EAST unchanged.
			return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));
		}

		@Override
		public IBlockState func_176203_a(int meta) {
			// meta & 3 keeps only the two bits written by func_176201_c; horizontal indexes 0 to 3
			// map to SOUTH, WEST, NORTH, EAST, so meta 6 reads as 2, NORTH.
			return this.func_176223_P().func_177226_a(FACING, EnumFacing.func_176731_b(meta & 3));
		}

		@Override
		public int func_176201_c(IBlockState state) {
			return state.func_177229_b(FACING).func_176736_b();
		}

		// Only horizontal sides are allowed; the block behind `side` must be
		// solid on that face.
		@Override
		public boolean func_176198_a(World worldIn, BlockPos pos, EnumFacing side) {
			if (side.func_176740_k() == EnumFacing.Axis.Y)
				return false;
			// `side` is the clicked face, so the support lies opposite it; e.g. side EAST checks
			// pos offset WEST for a solid EAST face.
			BlockPos behind = pos.func_177972_a(side.func_176734_d());
			return worldIn.isSideSolid(behind, side);
		}

		@Override
		public boolean func_176196_c(World worldIn, BlockPos pos) {
			// A spot counts as placeable when any horizontal side passes func_176198_a.
			for (EnumFacing f : EnumFacing.field_176754_o) {
				if (func_176198_a(worldIn, pos, f))
					return true;
			}
			return false;
		}

		@Override
		public IBlockState func_180642_a(World worldIn, BlockPos pos, EnumFacing facing, float hitX, float hitY,
				float hitZ, int meta, EntityLivingBase placer) {
			// FACING points into the wall the label is attached to.
			if (facing.func_176740_k() == EnumFacing.Axis.Y) {
				// Clicked on a top or bottom face: pick the first solid
				// horizontal neighbor.
				for (EnumFacing f : EnumFacing.field_176754_o) {
					// A passing f means the block at pos offset by f's opposite is solid, so
					// FACING becomes that opposite and points into it; the first hit in
					// field_176754_o order wins.
					if (func_176198_a(worldIn, pos, f))
						return func_176223_P().func_177226_a(FACING, f.func_176734_d());
				}
				// No usable neighbor: fall back to the placer's facing.
				return func_176223_P().func_177226_a(FACING, placer.func_174811_aO().func_176734_d());
			}
			// Clicking a neighbor's EAST face gives FACING WEST, the same direction that
			// func_189540_a later checks for support.
			return this.func_176223_P().func_177226_a(FACING, facing.func_176734_d());
		}

		@Override
		public void func_189540_a(IBlockState state, World worldIn, BlockPos pos, Block blockIn, BlockPos fromPos) {
			// Break the label when the wall it hangs on is no longer solid.
			EnumFacing facing = state.func_177229_b(FACING);
			// FACING points at the wall, so the support is tested on the wall's face toward the
			// label, e.g. FACING NORTH checks pos offset NORTH for a solid SOUTH face.
			BlockPos wall = pos.func_177972_a(facing);
			if (!worldIn.isSideSolid(wall, facing.func_176734_d())) {
				// Regular drops are zero, so any item produced here is the tagged stack that
				// func_180663_b builds.
				worldIn.func_175655_b(pos, true);
			}
		}

		@Override
		public boolean hasTileEntity(IBlockState state) {
			return true;
		}

		@Override
		public TileEntity createTileEntity(World world, IBlockState state) {
			// Both creation paths return a label with default, unconfigured values; meta plays no
			// part because the settings live only in NBT.
			return new BlockTileEntityLabel();
		}

		@Override
		public TileEntity func_149915_a(World worldIn, int meta) {
			return new BlockTileEntityLabel();
		}

		// Restore config from the placement stack; the server syncs it to
		// clients, and the client opens the editor for an unconfigured label.
		@Override
		public void func_180633_a(World world, BlockPos pos, IBlockState state, EntityLivingBase placer,
				ItemStack stack) {
			TileEntity te = world.func_175625_s(pos);
			if (!(te instanceof BlockTileEntityLabel))
				return;
			BlockTileEntityLabel label = (BlockTileEntityLabel) te;
			// Only a tagged stack carries settings; an untagged one leaves empty strings and
			// configured false, which isConfigured reports as unconfigured.
			if (stack.func_77942_o()) {
				label.readLabelNBT(stack.func_77978_p());
				label.func_70296_d();
				// On the server syncToClient pushes the update; on the client the read above
				// already sets the local copy.
				if (!world.field_72995_K) {
					label.syncToClient();
				}
			}
			// A stack with a name, an image or the Configured flag skips the editor, while one
			// carrying only Resolution still opens it.
			if (!label.isConfigured() && world.field_72995_K) {
				openEditor(label);
			}
		}

		// Right-click always opens the editor on the client, for both
		// unconfigured and already-configured labels.
		@Override
		public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand,
				EnumFacing facing, float hitX, float hitY, float hitZ) {
			if (world.field_72995_K) {
				TileEntity te = world.func_175625_s(pos);
				if (te instanceof BlockTileEntityLabel) {
					openEditor((BlockTileEntityLabel) te);
				}
			}
			// Returning true on both sides marks the click as handled, even though the server does
			// nothing.
			return true;
		}

		@SideOnly(Side.CLIENT)
		private static void openEditor(BlockTileEntityLabel label) {
			// Called only from branches guarded by field_72995_K, so it runs on the client alone.
			Minecraft.func_71410_x().func_147108_a(new GuiLabelEditor(label));
		}

		@Override
		public void func_176208_a(World world, BlockPos pos, IBlockState state, EntityPlayer player) {
			// A creative player's break drops nothing, so the tile entity the drop is made from goes
			// first.
			if (player.field_71075_bZ.field_75098_d) world.func_175713_t(pos);
		}

		@Override
		public void func_180663_b(World world, BlockPos pos, IBlockState state) {
			TileEntity te = world.func_175625_s(pos);
			if (te instanceof BlockTileEntityLabel) {
				BlockTileEntityLabel label = (BlockTileEntityLabel) te;
				// Copies the full label NBT onto the drop, so placing it again restores the
				// settings through readLabelNBT in func_180633_a.
				ItemStack drop = new ItemStack(Item.func_150898_a(this));
				NBTTagCompound nbt = new NBTTagCompound();
				label.writeLabelNBT(nbt);
				drop.func_77982_d(nbt);
				// A non-empty labelName also becomes the stack's display name; an empty or null
				// name keeps the default one.
				if (label.labelName != null && !label.labelName.isEmpty()) {
					drop.func_151001_c(label.labelName);
				}
				func_180635_a(world, pos, drop);
			}
			// The sound plays even when no label tile entity was found.
			world.func_184133_a(null, pos, SoundEvents.field_187691_dJ, SoundCategory.BLOCKS, 1.0f, 1.0f);
			// super runs last, after the tile entity has been read into the drop.
			super.func_180663_b(world, pos, state);
		}

		// The NBT-tagged drop is spawned in func_180663_b, so no regular drops.
		@Override
		public int func_149745_a(Random random) {
			return 0;
		}

		@Override
		public ItemStack getPickBlock(IBlockState state, RayTraceResult target, World world, BlockPos pos,
				EntityPlayer player) {
			// Builds the same payload as the drop, so a picked copy places as an identical label;
			// with no label tile entity present it returns a plain stack.
			ItemStack stack = new ItemStack(Item.func_150898_a(this));
			TileEntity te = world.func_175625_s(pos);
			if (te instanceof BlockTileEntityLabel) {
				BlockTileEntityLabel label = (BlockTileEntityLabel) te;
				NBTTagCompound nbt = new NBTTagCompound();
				label.writeLabelNBT(nbt);
				stack.func_77982_d(nbt);
				if (label.labelName != null && !label.labelName.isEmpty()) {
					stack.func_151001_c(label.labelName);
				}
			}
			return stack;
		}
	}
}
