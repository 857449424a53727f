/*
 * Registers the client-only parts on the client side during initialization: the TESRLabel renderer
 * for BlockTileEntityLabel, a ClientChatOpenGui listener on the Forge event bus, and the two
 * client commands.
 */
package net.mcreator.labelscreator;

import net.mcreator.labelscreator.block.BlockTileEntityLabel;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.relauncher.Side;

@ElementsLabelsCreatorMod.ModElement.Tag
public class ClientLabels extends ElementsLabelsCreatorMod.ModElement {

	public ClientLabels(ElementsLabelsCreatorMod instance) {
		super(instance, 11);
	}

	@Override
	public void initElements() {
	}

	@Override
	public void init(FMLInitializationEvent event) {
		// On any other side nothing is registered.
		if (event.getSide() == Side.CLIENT)
			registerClient();
	}

	private void registerClient() {
		// RENDER TESR
		ClientRegistry.bindTileEntitySpecialRenderer(BlockTileEntityLabel.class, new TESRLabel());

		// chat events client
		MinecraftForge.EVENT_BUS.register(new ClientChatOpenGui());

		// commands via ClientCommandHandler
		try {
			CommandOpenLabelsFolder.register();
			CommandLabelDraw.register();
		} catch (Throwable t) {
			t.printStackTrace();
		}
	}
}
