// Stand-in for Minecraft's CommandHandler: keeps commands by name and runs "/name args".
package net.minecraft.command;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.text.TextComponentString;

public class CommandHandler {
    private final Map<String, CommandBase> commands = new HashMap<>();

    public void func_71560_a(CommandBase command) { commands.put(command.func_71517_b(), command); }

    /** Returns 1 when a command ran, 0 when none is known by that name or the sender may not use it. */
    public int func_71556_a(ICommandSender sender, String rawCommand) {
        String[] words = (rawCommand.startsWith("/") ? rawCommand.substring(1) : rawCommand).trim().split(" ");
        CommandBase command = commands.get(words[0]);
        if (command == null || !command.func_184882_a(null, sender)) return 0;
        try {
            command.func_184881_a(null, sender, Arrays.copyOfRange(words, 1, words.length));
            return 1;
        } catch (CommandException e) {
            sender.func_145747_a(new TextComponentString("\u00a7c" + e.getMessage()));
            return 0;
        }
    }
}
