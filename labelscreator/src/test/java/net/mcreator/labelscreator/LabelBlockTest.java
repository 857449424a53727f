/*
 * Tests the label block and its tile entity on TestGame's server and client worlds: facing on
 * placement, boxes and state transforms, item data synced on placing, drops and pick stacks, and
 * NBT save, load and update packets. place, stack, label, POS, STONE and the worlds come from
 * TestGame.
 */
package net.mcreator.labelscreator;

import static net.mcreator.labelscreator.TestGame.*;
import static org.junit.Assert.*;

import org.junit.Before;
import org.junit.Test;

import net.mcreator.labelscreator.block.BlockLabel;
import net.mcreator.labelscreator.block.BlockTileEntityLabel;
import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;

public class LabelBlockTest {
    private final Block block = BlockLabel.block;

    @Before
    public void start() throws Exception {
        TestGame.start();
    }

    private static EnumFacing facing(IBlockState state) {
        return state.func_177229_b(BlockLabel.BlockCustom.FACING);
    }

    /** Breaks a label named name as the given task does; exactly one item, named as the label, drops. */
    private ItemStack breakLabel(String name, Runnable task) {
        // Name and file go straight into the server's tile entity, without the editor.
        place(server, EnumFacing.NORTH, stack());
        label(server).labelName = name;
        label(server).imageFile = "shop.png";
        task.run();
        // field_72996_f lists the world's entities, and the dropped item must be the only one.
        assertEquals(1, server.field_72996_f.size());
        ItemStack drop = ((EntityItem) server.field_72996_f.get(0)).func_92059_d();
        // An empty name gives the item's plain name, Label.
        assertEquals(name.isEmpty() ? "Label" : name, drop.func_82833_r());
        return drop;
    }

    @Test
    public void hangingTakesTheWallBehindTheClickedSide() {
        // Clicking the NORTH side gives FACING SOUTH.
        assertEquals(EnumFacing.SOUTH, facing(place(server, EnumFacing.NORTH, stack())));
        assertTrue(block.func_176198_a(server, POS, EnumFacing.NORTH));
        // Placement is allowed on a horizontal side but not on UP.
        assertFalse(block.func_176198_a(server, POS, EnumFacing.UP));
        // Even for UP, the wall at POS still decides the facing, SOUTH.
        assertEquals(EnumFacing.SOUTH, facing(block.func_180642_a(server, POS, EnumFacing.UP, 0, 0, 0, 0, MC.field_71439_g)));
        BlockPos open = new BlockPos(5, 64, 5);
        MC.field_71439_g.field_70177_z = 90; // looking west
        // With no wall at open, the facing falls back to the opposite of where the player looks:
        // yaw 90 looks west, so the label faces EAST.
        assertEquals(EnumFacing.EAST, facing(block.func_180642_a(server, open, EnumFacing.DOWN, 0, 0, 0, 0, MC.field_71439_g)));
        assertFalse(block.func_176196_c(server, open));
        // func_176196_c is false where nothing can hold the label and true at POS.
        assertTrue(block.func_176196_c(server, POS));
    }

    @Test
    public void boxRotationMirrorAndMetaFollowTheFacing() {
        IBlockState north = block.func_176223_P();
        // Each box is a plate 1/16 thick on the facing's side: max z 0.0625 for NORTH, min x
        // 0.9375 = 15/16 for EAST.
        assertEquals(0.0625, block.func_185496_a(north, server, POS).field_72334_f, 0);
        IBlockState east = north.func_177226_a(BlockLabel.BlockCustom.FACING, EnumFacing.EAST);
        assertEquals(0.9375, block.func_185496_a(east, server, POS).field_72340_a, 0);
        // No collision box is returned.
        assertNull(block.func_180646_a(east, server, POS));
        assertEquals(EnumFacing.EAST, facing(block.func_185499_a(north, Rotation.CLOCKWISE_90)));
        // LEFT_RIGHT swaps north and south; FRONT_BACK leaves north as it is.
        assertEquals(EnumFacing.SOUTH, facing(block.func_185471_a(north, Mirror.LEFT_RIGHT)));
        assertEquals(EnumFacing.NORTH, facing(block.func_185471_a(north, Mirror.FRONT_BACK)));
        for (EnumFacing side : EnumFacing.field_176754_o)
            assertEquals(side, facing(block.func_176203_a(block.func_176201_c(north.func_177226_a(BlockLabel.BlockCustom.FACING, side)))));
        assertEquals(EnumFacing.NORTH, facing(block.func_176203_a(6)));
    }

    @Test
    public void placingAnItemWithLabelDataSyncsItToClients() {
        // The client world needs a tile entity at POS to receive the server's sync.
        client.func_175690_a(POS, new BlockTileEntityLabel());
        ItemStack stack = stack();
        NBTTagCompound tag = new NBTTagCompound();
        tag.func_74778_a("LabelName", "Shop");
        tag.func_74768_a("Resolution", 128);
        stack.func_77982_d(tag);
        // Placing copies LabelName and Resolution from the stack's tag into the server label; the
        // sync carries them to the client label.
        place(server, EnumFacing.NORTH, stack);
        assertEquals("Shop", label(server).labelName);
        assertEquals(128, label(client).resolution);
        assertEquals("Shop", label(client).labelName);
    }

    @Test
    public void breakingDropsOneItemWithTheLabel() throws Exception {
        ItemStack drop = breakLabel("Shop", () -> server.func_175655_b(POS, true));
        // The drop's tag carries the image file too.
        assertEquals("shop.png", drop.func_77978_p().func_74779_i("ImageFile"));
        assertFalse(server.func_180495_p(POS).func_177230_c() == block);
        // Restarting TestGame gives fresh worlds for each break.
        TestGame.start();
        assertEquals("Label", breakLabel("", () -> server.func_175655_b(POS, true)).func_82833_r());
        TestGame.start();
        // Clearing STONE, the block the label hangs on, also drops exactly one named item.
        breakLabel("Shop", () -> server.func_175698_g(STONE));
    }

    @Test
    public void pickingGivesTheSameStackAsBreaking() {
        ItemStack[] picked = new ItemStack[1];
        ItemStack drop = breakLabel("Shop", () -> {
            // The pick stack is taken before breaking, while the tile entity still holds the data.
            picked[0] = block.getPickBlock(server.func_180495_p(POS), null, server, POS, null);
            server.func_175655_b(POS, true);
        });
        assertEquals(drop.func_77978_p(), picked[0].func_77978_p());
        assertEquals("Shop", picked[0].func_82833_r());
        server.func_175713_t(POS);
        // Once the tile entity is removed, picking gives a stack with no tag.
        assertFalse(block.getPickBlock(block.func_176223_P(), null, server, POS, null).func_77942_o());
    }

    @Test
    public void savingLoadingAndTheUpdatePacket() {
        BlockTileEntityLabel saved = new BlockTileEntityLabel(), loaded = new BlockTileEntityLabel();
        saved.labelName = "Shop";
        saved.imageFile = "shop.png";
        saved.resolution = 32;
        saved.configured = true;
        loaded.func_145839_a(saved.func_189515_b(new NBTTagCompound()));
        // A write and read round trip keeps every field, compared through the update tags.
        assertEquals(saved.func_189517_E_(), loaded.func_189517_E_());
        BlockTileEntityLabel onClient = new BlockTileEntityLabel();
        // A fresh tile entity fed the update packet ends up with the same data.
        onClient.onDataPacket(null, saved.func_189518_D_());
        assertEquals(saved.func_189517_E_(), onClient.func_189517_E_());

        NBTTagCompound legacy = new NBTTagCompound();
        legacy.func_74778_a("ImageUrl", "old.png");
        BlockTileEntityLabel old = new BlockTileEntityLabel();
        old.func_145839_a(legacy);
        // A tag holding only ImageUrl still loads as the image file, and resolution defaults to
        // 64.
        assertEquals("old.png", old.imageFile);
        assertEquals(64, old.resolution);
        legacy.func_74778_a("ImageFile", "new.png");
        BlockTileEntityLabel both = new BlockTileEntityLabel();
        both.func_145839_a(legacy);
        // When ImageFile is present as well, it takes precedence over ImageUrl.
        assertEquals("new.png", both.imageFile);
    }
}
