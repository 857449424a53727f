// Stand-in for Minecraft's Gui: the renderer is not rebuilt, so drawing does nothing.
package net.minecraft.client.gui;

public class Gui {
    public static void func_73734_a(int left, int top, int right, int bottom, int color) {}
    public void func_73732_a(FontRenderer font, String text, int x, int y, int color) {}
    public void func_73731_b(FontRenderer font, String text, int x, int y, int color) {}
}
