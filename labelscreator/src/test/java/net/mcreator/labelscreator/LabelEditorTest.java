/*
 * Runs the label editor end to end on TestGame's client and server worlds. It right-clicks and
 * places labels, types and clicks at fixed screen points, and checks that Done reaches the server
 * and every client while Cancel and Escape change nothing. The points assume the editor's 200 px
 * column at x 113.
 */
package net.mcreator.labelscreator;

import static net.mcreator.labelscreator.TestGame.*;
import static org.junit.Assert.*;

import java.io.IOException;

import org.junit.Before;
import org.junit.Test;

import net.mcreator.labelscreator.block.BlockLabel;
import net.mcreator.labelscreator.block.BlockTileEntityLabel;
import net.minecraft.block.state.IBlockState;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

public class LabelEditorTest {
    @Before
    public void start() throws Exception {
        TestGame.start();
    }

    private static boolean rightClick(World world) {
        IBlockState state = world.func_180495_p(POS);
        // Calls the block's activation handler directly at POS for the test player, hitting the
        // NORTH side.
        return BlockLabel.block.func_180639_a(world, POS, state, MC.field_71439_g, EnumHand.MAIN_HAND, EnumFacing.NORTH, 0, 0, 0);
    }

    private static void type(GuiLabelEditor editor, String text) throws IOException {
        // Key code 0 is passed, so each character goes in as typed text.
        for (char c : text.toCharArray())
            editor.func_73869_a(c, 0);
    }

    @Test
    public void rightClickOpensTheEditorOnTheClientOnly() {
        place(server, EnumFacing.NORTH, stack());
        assertTrue(rightClick(server));
        // On the server world, the right-click succeeds but opens no screen.
        assertNull(MC.field_71462_r);
        place(client, EnumFacing.NORTH, stack());
        // Placing on the client already opened the editor, so it is closed first to show the
        // right-click opening it.
        MC.func_147108_a(null);
        assertTrue(rightClick(client));
        assertTrue(MC.field_71462_r instanceof GuiLabelEditor);
    }

    @Test
    public void doneStoresTheValuesOnTheServerWhichSyncsThem() throws IOException {
        place(server, EnumFacing.NORTH, stack());
        place(client, EnumFacing.NORTH, stack());
        World otherClient = new World(true);
        otherClient.func_175690_a(POS, new BlockTileEntityLabel());
        // A second client world is attached to the server as its sync target, to show that the
        // update reaches clients besides the sender.
        server.client = otherClient;
        GuiLabelEditor editor = (GuiLabelEditor) MC.field_71462_r;
        type(editor, "Shop");
        // The file field spans x 113 to 313 and y 90 to 108.
        editor.func_73864_a(120, 95, 0); // image file field
        type(editor, "shop.png");
        // The > button spans x 283 to 313 and y 120 to 140.
        editor.func_73864_a(290, 125, 0); // > : 64 to 128
        // Done spans x 113 to 211 and y 160 to 180; Cancel starts at x 215.
        editor.func_73864_a(120, 165, 0); // Done
        assertNull(MC.field_71462_r);
        for (World world : new World[]{client, server, otherClient}) {
            BlockTileEntityLabel label = label(world);
            assertEquals("Shop", label.labelName);
            assertEquals("shop.png", label.imageFile);
            assertEquals(128, label.resolution);
            assertTrue(label.configured);
        }
    }

    @Test
    public void cancelAndEscapeChangeNothing() throws IOException {
        place(server, EnumFacing.NORTH, stack());
        place(client, EnumFacing.NORTH, stack());
        type((GuiLabelEditor) MC.field_71462_r, "Shop");
        ((GuiLabelEditor) MC.field_71462_r).func_73864_a(220, 165, 0); // Cancel
        assertNull(MC.field_71462_r);
        rightClick(client);
        type((GuiLabelEditor) MC.field_71462_r, "Shop");
        ((GuiLabelEditor) MC.field_71462_r).func_73869_a((char) 27, 1); // Escape
        assertNull(MC.field_71462_r);
        for (World world : new World[]{client, server})
            assertFalse(label(world).isConfigured());
    }

    @Test
    public void placingOpensTheEditorOnlyForALabelWithoutData() throws Exception {
        place(client, EnumFacing.NORTH, stack());
        assertTrue(MC.field_71462_r instanceof GuiLabelEditor);
        TestGame.start();
        ItemStack stack = stack();
        NBTTagCompound tag = new NBTTagCompound();
        tag.func_74778_a("ImageFile", "shop.png");
        stack.func_77982_d(tag);
        // A stack whose tag carries ImageFile counts as having data, so placing it opens no editor
        // and passes the file on to the client label.
        place(client, EnumFacing.NORTH, stack);
        assertNull(MC.field_71462_r);
        assertEquals("shop.png", label(client).imageFile);
    }
}
