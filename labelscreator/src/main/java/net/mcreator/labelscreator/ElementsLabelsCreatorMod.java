/*
 * Creates the mod elements by reflection at pre-initialization, sorts them by sortid, then runs
 * them in two passes: initElements on all, then preInit on all. Elements fill the shared blocks
 * and items supplier lists, which LabelsCreatorMod's registry handlers later read. Each tagged
 * class needs a constructor taking this holder.
 */
package net.mcreator.labelscreator;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.fml.common.discovery.ASMDataTable;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

/**
 * Holds the mod elements, the classes tagged with ModElement.Tag, and the blocks and items that
 * they add. Elements are created from the loader's scan and run in order of their sortid.
 */
public class ElementsLabelsCreatorMod {
	public final List<ModElement> elements = new ArrayList<>();
	public final List<Supplier<Block>> blocks = new ArrayList<>();
	public final List<Supplier<Item>> items = new ArrayList<>();

	public void preInit(FMLPreInitializationEvent event) {
		try {
			// The loader's annotation scan lists every class tagged with ModElement.Tag. Each one
			// is built through its constructor that takes an ElementsLabelsCreatorMod.
			for (ASMDataTable.ASMData data : event.getAsmData().getAll(ModElement.Tag.class.getName()))
				elements.add((ModElement) Class.forName(data.getClassName()).getConstructor(getClass()).newInstance(this));
		} catch (ReflectiveOperationException e) {
			// Any reflective failure, such as a tagged class without that constructor, stops
			// loading as an unchecked exception instead of skipping the element.
			throw new RuntimeException(e);
		}
		Collections.sort(elements);
		// Every initElements runs before the first preInit, so whatever one element adds is in
		// place for all of them.
		for (ModElement element : elements)
			element.initElements();
		for (ModElement element : elements)
			element.preInit(event);
	}

	public static class ModElement implements Comparable<ModElement> {
		@Retention(RetentionPolicy.RUNTIME)
		public @interface Tag {
		}

		protected final ElementsLabelsCreatorMod elements;
		protected final int sortid;

		public ModElement(ElementsLabelsCreatorMod elements, int sortid) {
			this.elements = elements;
			this.sortid = sortid;
		}

		public void initElements() {
		}

		public void preInit(FMLPreInitializationEvent event) {
		}

		public void init(FMLInitializationEvent event) {
		}

		public void registerModels(ModelRegistryEvent event) {
		}

		@Override
		public int compareTo(ModElement other) {
			// Sorts by ascending sortid: 3 against 7 gives -4. Equal ids give 0 and keep scan
			// order, because Collections.sort is stable.
			return sortid - other.sortid;
		}
	}
}
