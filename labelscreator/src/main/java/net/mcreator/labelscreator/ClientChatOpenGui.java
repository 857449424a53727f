/*
 * Watches outgoing client chat for two commands, labeldraw and labelsfolder. They match in any
 * letter case, with or without a leading slash, and may carry trailing words, which are ignored. A
 * match cancels the event and wraps the action in a Runnable passed to func_152344_a. One action
 * shows GuiLabelDraw. The other runs openLabelsFolder, which creates LabelTextureLoader's folder,
 * asks the desktop to open it and reports the path, or the exception message, in chat.
 */
package net.mcreator.labelscreator;

import java.awt.Desktop;
import java.io.File;

import net.minecraft.client.Minecraft;
import net.minecraft.util.text.TextComponentString;
import net.minecraftforge.client.event.ClientChatEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class ClientChatOpenGui {
	@SubscribeEvent
	public void onChat(ClientChatEvent event) {
		String msg = event.getMessage();
		if (msg == null)
			return;

		msg = msg.trim();
		if (msg.isEmpty())
			return;

		String cmd = msg;
		// The slash and any spaces after it are dropped, so "/ LabelDraw" still matches while
		// "labeldrawx" does not.
		if (cmd.startsWith("/"))
			cmd = cmd.substring(1).trim();

		String low = cmd.toLowerCase();

		// /labeldraw
		if (low.equals("labeldraw") || low.startsWith("labeldraw ")) {
			// Cancelling keeps the typed text from being sent as a normal chat message.
			event.setCanceled(true);
			Minecraft mc = Minecraft.func_71410_x();
			mc.func_152344_a(new Runnable() {
				@Override
				public void run() {
					mc.func_147108_a(new GuiLabelDraw());
				}
			});
			return;
		}

		// /labelsfolder
		if (low.equals("labelsfolder") || low.startsWith("labelsfolder ")) {
			event.setCanceled(true);
			Minecraft mc = Minecraft.func_71410_x();
			mc.func_152344_a(new Runnable() {
				@Override
				public void run() {
					openLabelsFolder(mc);
				}
			});
			return;
		}
	}

	/**
	 * Makes the labels folder, opens it where the desktop allows and tells the player its path.
	 */
	static void openLabelsFolder(Minecraft mc) {
		try {
			File folder = LabelTextureLoader.getLabelsFolder();
			if (!folder.exists())
				folder.mkdirs();
			// Without desktop support the folder is still created and its path is still reported.
			if (Desktop.isDesktopSupported()) {
				Desktop.getDesktop().open(folder);
			}
			// The chat line is only sent when field_71439_g is non-null; otherwise the result is
			// silent.
			if (mc.field_71439_g != null) {
				mc.field_71439_g.func_145747_a(new TextComponentString("\u00a7aFolder: " + folder.getAbsolutePath()));
			}
		} catch (Exception ex) {
			if (mc.field_71439_g != null) {
				mc.field_71439_g.func_145747_a(new TextComponentString("\u00a7c" + ex.getMessage()));
			}
		}
	}
}
