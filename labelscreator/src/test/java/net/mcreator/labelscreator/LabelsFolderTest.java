/*
 * Tests the client-only entry points: the chat words that open the drawing screen or the labels
 * folder, which are kept from being sent, and the matching client commands. It also checks the
 * tile entity renderer, which loads the label's image from the labels folder at its resolution
 * through LabelTextureLoader.
 */
package net.mcreator.labelscreator;

import static net.mcreator.labelscreator.TestGame.*;
import static org.junit.Assert.*;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import org.junit.Before;
import org.junit.Test;

import net.mcreator.labelscreator.block.BlockTileEntityLabel;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.ClientCommandHandler;
import net.minecraftforge.client.event.ClientChatEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.client.registry.ClientRegistry;

public class LabelsFolderTest {
    @Before
    public void start() throws Exception {
        TestGame.start();
    }

    private static boolean chat(String line) {
        // post returns true when a handler cancels the event, which is what keeps the chat line
        // from being sent.
        return MinecraftForge.EVENT_BUS.post(new ClientChatEvent(line));
    }

    @Test
    public void chatLabeldrawOpensTheDrawingScreenAndIsNotSent() {
        assertTrue(chat("labeldraw"));
        assertTrue(MC.field_71462_r instanceof GuiLabelDraw);
        MC.func_147108_a(null);
        // A leading slash, letter case and extra words don't stop the match.
        assertTrue(chat("/LabelDraw big"));
        assertTrue(MC.field_71462_r instanceof GuiLabelDraw);
        MC.func_147108_a(null);
        // Ordinary chat is neither cancelled nor opens a screen.
        assertFalse(chat("hello"));
        assertNull(MC.field_71462_r);
    }

    @Test
    public void chatLabelsfolderMakesTheFolderAndTellsItsPath() {
        File folder = LabelTextureLoader.getLabelsFolder();
        // The reply is a formatting code followed by the folder's absolute path, and it creates
        // the folder.
        assertEquals("\u00a7aFolder: " + folder.getAbsolutePath(), printed(() -> assertTrue(chat("labelsfolder"))));
        assertTrue(folder.isDirectory());
    }

    @Test
    public void clientCommandsDoTheSame() {
        // 1 means the command was found and run.
        assertEquals(1, ClientCommandHandler.instance.func_71556_a(MC.field_71439_g, "/labeldraw"));
        assertTrue(MC.field_71462_r instanceof GuiLabelDraw);
        String told = printed(() -> ClientCommandHandler.instance.func_71556_a(MC.field_71439_g, "/labelsfolder"));
        assertEquals("\u00a7aFolder: " + LabelTextureLoader.getLabelsFolder().getAbsolutePath(), told);
        assertTrue(LabelTextureLoader.getLabelsFolder().isDirectory());
    }

    @Test
    public void renderingLoadsTheImageFileAtTheLabelsResolution() throws Exception {
        place(server, EnumFacing.NORTH, stack());
        BlockTileEntityLabel label = label(server);
        File image = new File(LabelTextureLoader.getLabelsFolder(), "render.png");
        image.getParentFile().mkdirs();
        // A 10x20 image, not square, shows that loading scales it to the label's resolution.
        ImageIO.write(new BufferedImage(10, 20, BufferedImage.TYPE_INT_ARGB), "PNG", image);
        TileEntitySpecialRenderer<BlockTileEntityLabel> renderer = (TileEntitySpecialRenderer<BlockTileEntityLabel>) ClientRegistry.RENDERERS.get(BlockTileEntityLabel.class);
        label.imageFile = "render.png";
        label.resolution = 32;
        // Rendering loads the image into LabelTextureLoader's cache.
        renderer.func_192841_a(label, 0, 0, 0, 0, 0, 1);
        // Gone from the folder, the image is still kept as the renderer loaded it.
        image.delete();
        ResourceLocation texture = LabelTextureLoader.get("render.png", 32);
        // 32 * 32 texture entries show the image was scaled to 32x32.
        assertEquals(32 * 32, MC.func_110434_K().func_110581_b(texture).func_110565_c().length);

        for (String missing : new String[]{"missing.png", ""}) {
            label.imageFile = missing;
            renderer.func_192841_a(label, 0, 0, 0, 0, 0, 1);
        }
        // A missing file or an empty name renders without an exception, and a missing file is
        // never cached, so get keeps returning null.
        assertNull(LabelTextureLoader.get("missing.png", 32));
    }
}
