/*
 * Draws a label block's chosen image as a thin, double-sided textured slab lying against one
 * vertical side of the block. The render method checks the world, the image file name, the block
 * type and the texture in turn, then reads the block's FACING to place the slab. Every vertex goes
 * through vert, which writes position then UV. sideNS and sideWE add the narrow edge quads for
 * slabs that are thin along z and along x. Lighting, blending and culling are changed after the
 * matrix push and switched back before the pop.
 */
package net.mcreator.labelscreator;

import net.mcreator.labelscreator.block.BlockLabel;
import net.mcreator.labelscreator.block.BlockTileEntityLabel;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.lwjgl.opengl.GL11;

/**
 * TESR that renders a thin textured box against the side the label faces.
 * Textures are obtained from LabelTextureLoader using the tile entity's image file and resolution.
 * Lighting is disabled while the box is drawn.
 */
@SideOnly(Side.CLIENT)
public class TESRLabel extends TileEntitySpecialRenderer<BlockTileEntityLabel> {

    // Thin slab depth and padding past the block edges
    private static final double DEPTH = 0.0925;   // thickness measured from face plane into the block
    /**
     * Only the two in-plane axes are padded, so the slab spans -0.002 to 1.002 (1.004 wide) there,
     * while the depth axis starts exactly on the block face.
     */
    private static final double PAD   = 0.002;   // extends the box slightly beyond the block bounds

    /**
     * x, y, z are the block's offset from the camera, so all vertices below are in block-local
     * units around 0..1. Each early return comes before any GL state is touched, so those paths
     * have nothing to undo.
     */
    @Override
    public void func_192841_a(BlockTileEntityLabel te, double x, double y, double z,
                       float partialTicks, int destroyStage, float alpha) {
        if (te.func_145831_w() == null) return;
        if (te.imageFile == null || te.imageFile.isEmpty()) return;

        IBlockState state = te.func_145831_w().func_180495_p(te.func_174877_v());
        // FACING is read only from a label's state, so any other block at this position draws nothing.
        if (state == null || !(state.func_177230_c() instanceof BlockLabel.BlockCustom)) return;

        // With no texture from the loader nothing is drawn on this call; the lookup is repeated on
        // every later call.
        ResourceLocation tex = LabelTextureLoader.get(te.imageFile, te.resolution);
        if (tex == null) return;

        // Reading FACING depends on the BlockCustom check above. The switch handles only the four
        // horizontal values.
        EnumFacing facing = state.func_177229_b(BlockLabel.BlockCustom.FACING);

        this.func_147499_a(tex);

        GlStateManager.func_179094_E();
        GlStateManager.func_179137_b(x, y, z); // move to the block position

        // Disable lighting and enable alpha blending
        GlStateManager.func_179140_f();
        GlStateManager.func_179147_l();
        // Colour uses standard alpha blending so transparent pixels show what is behind; the
        // stored alpha becomes the source alpha.
        GlStateManager.func_187428_a(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA,
                                            GlStateManager.SourceFactor.ONE, GlStateManager.DestFactor.ZERO);
        GlStateManager.func_179131_c(1f, 1f, 1f, 1f);

        // Draw faces from both sides
        GlStateManager.func_179129_p();

        Tessellator tess = Tessellator.func_178181_a();
        BufferBuilder buf = tess.func_178180_c();
        // position + texture coordinates only
        buf.func_181668_a(GL11.GL_QUADS, DefaultVertexFormats.field_181707_g);

        // UVs so that (0,0) is top-left of the texture for every side
        switch (facing) {
            // NORTH gives z0 = 0 and z1 = 0.0925. u runs 0 to 1 along +x on the z1 face and 1 to 0
            // on the z0 face. With v = 0 at the top, each large face shows the image unmirrored
            // when seen from its own side. The same rule holds in every case below.
            case NORTH: { // slab at z 0..DEPTH
                double z0 = 0.0, z1 = z0 + DEPTH;
                double x0 = -PAD, x1 = 1.0 + PAD;
                double y0 = -PAD, y1 = 1.0 + PAD;

                // face at z1
                vert(buf, x0, y0, z1,  0, 1);
                vert(buf, x0, y1, z1,  0, 0);
                vert(buf, x1, y1, z1,  1, 0);
                vert(buf, x1, y0, z1,  1, 1);
                // face at z0
                vert(buf, x0, y0, z0,  1, 1);
                vert(buf, x1, y0, z0,  0, 1);
                vert(buf, x1, y1, z0,  0, 0);
                vert(buf, x0, y1, z0,  1, 0);
                // sides
                sideNS(buf, x0, x1, y0, y1, z0, z1);
                break;
            }
            // SOUTH sits on the far side of the block: z0 = 1 - 0.0925 = 0.9075 and z1 = 1.
            case SOUTH: { // slab at z 1-DEPTH..1
                double z0 = 1.0 - DEPTH, z1 = 1.0;
                double x0 = -PAD, x1 = 1.0 + PAD;
                double y0 = -PAD, y1 = 1.0 + PAD;

                vert(buf, x1, y0, z0,  0, 1);
                vert(buf, x1, y1, z0,  0, 0);
                vert(buf, x0, y1, z0,  1, 0);
                vert(buf, x0, y0, z0,  1, 1);

                vert(buf, x0, y0, z1,  0, 1);
                vert(buf, x0, y1, z1,  0, 0);
                vert(buf, x1, y1, z1,  1, 0);
                vert(buf, x1, y0, z1,  1, 1);

                sideNS(buf, x0, x1, y0, y1, z0, z1);
                break;
            }
            // WEST and EAST swap the roles of x and z. The slab is 0.0925 thick along x and padded
            // along z, so their edge strips come from sideWE.
            case WEST: { // slab at x 0..DEPTH
                double x0 = 0.0, x1 = x0 + DEPTH;
                double z0 = -PAD, z1 = 1.0 + PAD;
                double y0 = -PAD, y1 = 1.0 + PAD;

                vert(buf, x1, y0, z1,  0, 1);
                vert(buf, x1, y1, z1,  0, 0);
                vert(buf, x1, y1, z0,  1, 0);
                vert(buf, x1, y0, z0,  1, 1);

                vert(buf, x0, y0, z0,  0, 1);
                vert(buf, x0, y1, z0,  0, 0);
                vert(buf, x0, y1, z1,  1, 0);
                vert(buf, x0, y0, z1,  1, 1);

                sideWE(buf, x0, x1, y0, y1, z0, z1);
                break;
            }
            case EAST: { // slab at x 1-DEPTH..1
                double x0 = 1.0 - DEPTH, x1 = 1.0;
                double z0 = -PAD, z1 = 1.0 + PAD;
                double y0 = -PAD, y1 = 1.0 + PAD;

                vert(buf, x0, y0, z0,  0, 1);
                vert(buf, x0, y1, z0,  0, 0);
                vert(buf, x0, y1, z1,  1, 0);
                vert(buf, x0, y0, z1,  1, 1);

                vert(buf, x1, y0, z1,  0, 1);
                vert(buf, x1, y1, z1,  0, 0);
                vert(buf, x1, y1, z0,  1, 0);
                vert(buf, x1, y0, z0,  1, 1);

                sideWE(buf, x0, x1, y0, y1, z0, z1);
                break;
            }
            default:
                break;
        }

        // Submits every quad queued since begin. For UP or DOWN no vertices were added, so this
        // draws nothing.
        tess.func_78381_a();

        // Restore GL state
        GlStateManager.func_179089_o();
        GlStateManager.func_179145_e();
        GlStateManager.func_179084_k();

        // Undoes the block translation. This pop pairs with the push above, and no path returns
        // between them.
        GlStateManager.func_179121_F();
    }

    // --- helpers ---
    private static void vert(BufferBuilder buf, double px, double py, double pz, double u, double v) {
        // Elements are written in the POSITION_TEX format's order, position then UV, before the
        // vertex is ended. Any other order would put data in the wrong buffer slots.
        buf.func_181662_b(px, py, pz).func_187315_a(u, v).func_181675_d();
    }

    /**
     * Adds the four edge quads of a slab that is thin along z: bottom and top at y0 and y1, ends
     * at x0 and x1. Each strip maps the full 0..1 texture range onto a side only 0.0925 deep.
     */
    private static void sideNS(BufferBuilder buf,
                               double x0, double x1, double y0, double y1, double z0, double z1) {
        // bottom
        vert(buf, x0, y0, z0, 0, 0);
        vert(buf, x1, y0, z0, 1, 0);
        vert(buf, x1, y0, z1, 1, 1);
        vert(buf, x0, y0, z1, 0, 1);
        // top
        vert(buf, x0, y1, z0, 0, 0);
        vert(buf, x0, y1, z1, 0, 1);
        vert(buf, x1, y1, z1, 1, 1);
        vert(buf, x1, y1, z0, 1, 0);
        // left
        vert(buf, x0, y0, z0, 0, 0);
        vert(buf, x0, y0, z1, 1, 0);
        vert(buf, x0, y1, z1, 1, 1);
        vert(buf, x0, y1, z0, 0, 1);
        // right
        vert(buf, x1, y0, z0, 0, 0);
        vert(buf, x1, y1, z0, 0, 1);
        vert(buf, x1, y1, z1, 1, 1);
        vert(buf, x1, y0, z1, 1, 0);
    }

    /**
     * Counterpart of sideNS for a slab that is thin along x: bottom and top at y0 and y1, ends at
     * z0 and z1. It again stretches the whole texture range across each strip.
     */
    private static void sideWE(BufferBuilder buf,
                               double x0, double x1, double y0, double y1, double z0, double z1) {
        // bottom
        vert(buf, x0, y0, z0, 0, 0);
        vert(buf, x0, y0, z1, 0, 1);
        vert(buf, x1, y0, z1, 1, 1);
        vert(buf, x1, y0, z0, 1, 0);
        // top
        vert(buf, x0, y1, z0, 0, 0);
        vert(buf, x1, y1, z0, 1, 0);
        vert(buf, x1, y1, z1, 1, 1);
        vert(buf, x0, y1, z1, 0, 1);
        // left
        vert(buf, x0, y0, z0, 0, 0);
        vert(buf, x1, y0, z0, 1, 0);
        vert(buf, x1, y1, z0, 1, 1);
        vert(buf, x0, y1, z0, 0, 1);
        // right
        vert(buf, x0, y0, z1, 0, 0);
        vert(buf, x0, y1, z1, 0, 1);
        vert(buf, x1, y1, z1, 1, 1);
        vert(buf, x1, y0, z1, 1, 0);
    }
}
