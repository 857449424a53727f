/*
 * Entry object for the mod. At pre-initialization it joins the Forge event bus, registers the
 * label-save message for the server side, and then lets ElementsLabelsCreatorMod build and
 * pre-initialize the elements. Later loader phases are passed on to the elements. The block and
 * item registry events call the suppliers that the elements filled.
 */
package net.mcreator.labelscreator;

import java.util.function.Supplier;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * The class that the loader starts. It hands the loader's events to the mod elements and owns the
 * network channel of the label editor.
 */
@Mod(modid = LabelsCreatorMod.MODID, version = LabelsCreatorMod.VERSION)
public class LabelsCreatorMod {
	public static final String MODID = "labels_creator";
	public static final String VERSION = "1.0";
	/**
	 * Static, so GuiLabelEditor can send through it without a mod instance.
	 */
	public static final SimpleNetworkWrapper PACKET_HANDLER = NetworkRegistry.INSTANCE.newSimpleChannel(MODID);

	public final ElementsLabelsCreatorMod elements = new ElementsLabelsCreatorMod();

	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent event) {
		// The @SubscribeEvent methods below are only called once this object is on the bus.
		MinecraftForge.EVENT_BUS.register(this);
		// Side.SERVER: the handler runs on the server for messages that clients send, as
		// GuiLabelEditor does on Done.
		PACKET_HANDLER.registerMessage(LabelSaveMessage.Handler.class, LabelSaveMessage.class, 0, Side.SERVER);
		// Runs after the channel is ready, so elements may use it during preInit.
		elements.preInit(event);
	}

	@Mod.EventHandler
	public void init(FMLInitializationEvent event) {
		// Elements get init in the order preInit sorted them, by sortid.
		for (ElementsLabelsCreatorMod.ModElement element : elements.elements)
			element.init(event);
	}

	@SubscribeEvent
	public void registerBlocks(RegistryEvent.Register<Block> event) {
		// Suppliers are called here, so block objects are created only when the registry event
		// runs.
		for (Supplier<Block> block : elements.blocks)
			event.getRegistry().registerAll(block.get());
	}

	// Runs after the block registry event, so BlockLabel.block is filled when the suppliers run.
	@SubscribeEvent
	public void registerItems(RegistryEvent.Register<Item> event) {
		for (Supplier<Item> item : elements.items)
			event.getRegistry().registerAll(item.get());
	}

	@SubscribeEvent
	@SideOnly(Side.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// Client only, since models exist only there.
		for (ElementsLabelsCreatorMod.ModElement element : elements.elements)
			element.registerModels(event);
	}
}
