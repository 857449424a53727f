// Stand-in for the game client's main: loads the mod named on the command line, then takes chat lines
// from standard input as the chat box does.
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.InputStreamReader;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.client.ClientCommandHandler;
import net.minecraftforge.client.event.ClientChatEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Loader;

public class Main {
    public static void main(String[] args) throws Exception {
        Minecraft mc = Minecraft.func_71410_x();
        WorldServer server = new WorldServer();
        server.client = new World(true);
        mc.field_71439_g = new EntityPlayer(server.client);
        mc.serverPlayer = new EntityPlayerMP(server);
        Loader.load(args[0]);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            // In the real game, a slash line that no client command takes is sent on to the
            // server; this stub prints it as unknown instead.
            if (MinecraftForge.EVENT_BUS.post(new ClientChatEvent(line)))
                System.out.println("(not sent)");
            else if (!line.startsWith("/"))
                System.out.println("<Player> " + line);
            else if (ClientCommandHandler.instance.func_71556_a(mc.field_71439_g, line) == 0)
                System.out.println("Unknown command: " + line);
            System.out.println("Screen: " + (mc.field_71462_r == null ? "none" : mc.field_71462_r.getClass().getSimpleName()));
        }
    }
}
