/*
 * Drives the drawing screen only through simulated clicks and keys at fixed points, and reads
 * results back from the PNG that Save writes to the labels folder. Each test starts a fresh
 * TestGame and opens the screen by posting the chat word labeldraw. Every coordinate depends on
 * GuiLabelDraw's layout, so moving a control there means updating it here.
 */
package net.mcreator.labelscreator;

import static net.mcreator.labelscreator.TestGame.*;
import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;

import javax.imageio.ImageIO;

import org.junit.Before;
import org.junit.Test;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.ClientChatEvent;
import net.minecraftforge.common.MinecraftForge;

/** Drives the drawing screen at 427x240: a 64 canvas starts at (65, 29) with 3 px a pixel. */
public class GuiLabelDrawTest {
    /**
     * Opaque ARGB values, as BufferedImage.getRGB returns them.
     */
    private static final int WHITE = 0xFFFFFFFF, RED = 0xFFFF0000, BLUE = 0xFF0000FF;
    private GuiLabelDraw gui;

    @Before
    public void open() throws Exception {
        TestGame.start();
        MinecraftForge.EVENT_BUS.post(new ClientChatEvent("labeldraw"));
        gui = (GuiLabelDraw) MC.field_71462_r;
    }

    /**
     * A press and a release at the same point make one complete click.
     */
    private void click(int x, int y, int button) throws IOException {
        gui.func_73864_a(x, y, button);
        gui.func_146286_b(x, y, button);
    }

    private void paint(int px, int py, int button) throws IOException {
        // Hits the canvas cell of pixel (px, py) one screen pixel inside its 3 px square: pixel
        // (10, 10) goes to (96, 60).
        click(66 + 3 * px, 30 + 3 * py, button);
    }

    /**
     * Each call saves again, so it reflects the canvas at that moment.
     */
    private BufferedImage saved() throws IOException {
        click(330, 196, 0);
        return ImageIO.read(new File(LabelTextureLoader.getLabelsFolder(), "drawing.png"));
    }

    @Test
    public void pencilPaintsTheSwatchColourWithTheBrush() throws IOException {
        assertEquals(64, saved().getWidth());
        assertEquals(WHITE, saved().getRGB(10, 10));
        click(360, 10, 0); // red swatch
        paint(10, 10, 0);
        click(390, 215, 0); // brush 2
        paint(30, 30, 0);
        BufferedImage image = saved();
        for (int[] p : new int[][]{{10, 10}, {30, 30}, {29, 30}, {31, 30}, {30, 29}, {30, 31}})
            assertEquals(RED, image.getRGB(p[0], p[1]));
        // The diagonal (29, 29) stays white, so brush 2 paints the centre and its four neighbours,
        // not a square.
        assertEquals(WHITE, image.getRGB(29, 29));
        // A right-button stroke at the same spot turns a neighbour back to white.
        paint(30, 30, 1);
        assertEquals(WHITE, saved().getRGB(31, 30));
    }

    @Test
    public void fillPickEraserBlurBrushLimitsAndWheel() throws IOException {
        click(360, 10, 0);
        paint(5, 5, 0);
        click(400, 10, 0); // blue swatch
        click(330, 130, 0); // fill
        paint(20, 20, 0);
        // The fill from (20, 20) turned the white area blue but stopped at the red pixel at (5,
        // 5).
        assertEquals(RED, saved().getRGB(5, 5));
        assertEquals(BLUE, saved().getRGB(0, 0));
        click(330, 165, 0); // pick
        // Picking at (5, 5) takes red, so the pencil then paints (6, 6) red.
        paint(5, 5, 0);
        click(330, 90, 0); // pencil
        paint(6, 6, 0);
        click(330, 110, 0); // eraser
        paint(5, 5, 0);
        click(330, 190, 0); // blur: white, red and seven blue around (6, 6)
        paint(6, 6, 0);
        // Each channel is averaged over the nine pixels with the remainder dropped: red (255 +
        // 255) / 9 = 56 = 0x38, green 255 / 9 = 28 = 0x1C, blue 8 * 255 / 9 = 226 = 0xE2.
        assertEquals(0xFF381CE2, saved().getRGB(6, 6));

        click(330, 90, 0);
        click(320, 215, 0); // brush stays 1
        paint(60, 60, 0);
        for (int i = 0; i < 9; i++)
            click(390, 215, 0); // brush stops at 8
        paint(40, 40, 0);
        BufferedImage image = saved();
        // Brush 1 colours only (60, 60); brush 8 reaches seven pixels right of its centre, to (47,
        // 40) but not (48, 40).
        assertEquals(RED, image.getRGB(60, 60));
        assertEquals(BLUE, image.getRGB(61, 60));
        assertEquals(RED, image.getRGB(47, 40));
        assertEquals(BLUE, image.getRGB(48, 40));

        click(367, 148, 0); // the wheel's ring, 22 px above its centre
        click(367, 169, 0); // its centre takes no colour
        click(320, 215, 0);
        paint(50, 10, 0);
        // The expected colour means a point straight above the centre gives hue 0.25, with
        // saturation equal to the distance divided by 36.
        assertEquals(Color.HSBtoRGB(0.25f, 22f / 36, 1f), saved().getRGB(50, 10));
    }

    @Test
    public void sizesGridAndClear() throws IOException {
        click(360, 10, 0);
        paint(0, 0, 0);
        click(330, 170, 0); // clear
        // Clear resets the canvas to white.
        assertEquals(WHITE, saved().getRGB(0, 0));
        paint(0, 0, 0);
        // The size button at (390, 60) goes from 64 to 128 and leaves a white canvas; two more
        // clicks wrap round to 16, and (320, 60) steps back to 256.
        click(390, 60, 0);
        assertEquals(WHITE, saved().getRGB(0, 0));
        assertEquals(128, saved().getWidth());
        click(390, 60, 0);
        click(390, 60, 0);
        assertEquals(16, saved().getWidth());
        click(320, 60, 0);
        assertEquals(256, saved().getWidth());
        // Button index 9 is the grid toggle, which starts ON.
        assertEquals("Grid: ON", gui.field_146292_n.get(9).field_146126_j);
        click(330, 245, 0);
        assertEquals("Grid: OFF", gui.field_146292_n.get(9).field_146126_j);
    }

    @Test
    public void saveCleansTheNameAndLabelsReadTheImageAgain() throws Exception {
        click(330, 147, 0); // name field
        // Seven backspaces (key code 14) empty the starting name, which earlier saves show as
        // drawing; the space becomes an underscore in the file name.
        for (char c : "\b\b\b\b\b\b\bmy label".toCharArray())
            gui.func_73869_a(c, c == '\b' ? 14 : 0);
        click(330, 196, 0);
        // Loads the first save into the texture cache, so the next save can be shown to drop it.
        ResourceLocation before = LabelTextureLoader.get("my_label.png", 16);
        click(360, 10, 0);
        paint(1, 1, 0);
        click(330, 196, 0);
        // Saving again drops the cached texture from the texture manager.
        assertNull(MC.func_110434_K().func_110581_b(before));
        assertEquals(RED, ImageIO.read(new File(LabelTextureLoader.getLabelsFolder(), "my_label.png")).getRGB(1, 1));
        Field status = GuiLabelDraw.class.getDeclaredField("status");
        status.setAccessible(true);
        assertEquals("Saved: my_label.png", status.get(gui));
        click(330, 147, 0);
        for (int i = 0; i < 8; i++)
            gui.func_73869_a('\b', 14);
        // With the name emptied by eight backspaces, Save writes drawing.png again, at the
        // starting size.
        assertEquals(64, saved().getWidth());

        // Both the close button and Escape (char 27, key code 1) leave no screen open.
        click(330, 225, 0); // close
        assertNull(MC.field_71462_r);
        MinecraftForge.EVENT_BUS.post(new ClientChatEvent("labeldraw"));
        ((GuiLabelDraw) MC.field_71462_r).func_73869_a((char) 27, 1);
        assertNull(MC.field_71462_r);
    }
}
