// Stand-in for Minecraft's CommandBase: a command with a name, a permission check and its action.
package net.minecraft.command;

import net.minecraft.server.MinecraftServer;

public abstract class CommandBase {
    public abstract String func_71517_b();
    public abstract String func_71518_a(ICommandSender sender);
    public abstract void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException;
    public int func_82362_a() { return 4; }
    /** The stand-in's player is no operator, so only level-0 commands pass. */
    public boolean func_184882_a(MinecraftServer server, ICommandSender sender) { return func_82362_a() == 0; }
}
