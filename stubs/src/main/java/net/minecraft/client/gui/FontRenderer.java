// Stand-in for Minecraft's FontRenderer: text is not drawn.
package net.minecraft.client.gui;

public class FontRenderer {
}
