/*
 * Adds a client chat command named labelsfolder with usage /labelsfolder. It needs permission
 * level 0, and its permission check returns true for every sender. Running it hands the work to
 * ClientChatOpenGui.openLabelsFolder, so the command and the chat word share one code path.
 */
package net.mcreator.labelscreator;

import net.minecraft.client.Minecraft;
import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.server.MinecraftServer;
import net.minecraftforge.client.ClientCommandHandler;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Client command that opens the labels folder, the same effect as typing labelsfolder in chat.
 */
@SideOnly(Side.CLIENT)
public class CommandOpenLabelsFolder extends CommandBase {
    public static void register() {
        ClientCommandHandler.instance.func_71560_a(new CommandOpenLabelsFolder());
    }
    @Override public String func_71517_b() { return "labelsfolder"; }
    @Override public String func_71518_a(ICommandSender sender) { return "/labelsfolder"; }
    @Override public int func_82362_a() { return 0; }
    @Override public boolean func_184882_a(MinecraftServer server, ICommandSender sender) { return true; }
    @Override public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException {
        final Minecraft mc = Minecraft.func_71410_x();
        // The folder code is queued as a task on the Minecraft instance rather than run inline, in
        // the same way LabelSaveMessage hands its world change to the server thread.
        mc.func_152344_a(new Runnable(){ public void run(){ ClientChatOpenGui.openLabelsFolder(mc); } });
    }
}
