// Stand-in for Minecraft's client: the open screen, the player, the game folder and the texture manager.
package net.minecraft.client;

import java.io.File;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;

public class Minecraft {
    private static final Minecraft instance = new Minecraft();
    private final TextureManager textureManager = new TextureManager();
    public GuiScreen field_71462_r;
    public EntityPlayer field_71439_g;
    /** The integrated server's player, who receives what the client sends to the server. */
    public EntityPlayerMP serverPlayer;
    public File field_71412_D = new File("run");

    public static Minecraft func_71410_x() { return instance; }
    public TextureManager func_110434_K() { return textureManager; }
    /** The chat and the commands already run on the client thread, so the task runs at once. */
    public void func_152344_a(Runnable task) { task.run(); }

    public void func_147108_a(GuiScreen screen) {
        if (field_71462_r != null) field_71462_r.func_146281_b();
        field_71462_r = screen;
        if (screen != null) screen.func_146280_a(this, 427, 240);
    }
}
