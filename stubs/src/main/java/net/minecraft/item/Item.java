// Stand-in for Minecraft's Item.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class Item extends IForgeRegistryEntry.Impl<Item> {
    public String func_77658_a() { return "item.null"; }

    /** The registered ItemBlock of the block, or null. */
    public static Item func_150898_a(Block block) {
        for (Item item : GameRegistry.ITEMS.values())
            if (item instanceof ItemBlock && ((ItemBlock) item).field_150939_a == block) return item;
        return null;
    }
}
