// Stand-in for Minecraft's DefaultVertexFormats: the renderer is not rebuilt, so a format is only a token.
package net.minecraft.client.renderer.vertex;

public class DefaultVertexFormats {
    public static final Object field_181707_g = new Object();
}
