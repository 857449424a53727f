/*
 * Starts the test game and checks what loading the mod registered: the label block and its item
 * under one name, the item's display name, the tile entity, the inventory model, the assets and
 * the renderer.
 */
package net.mcreator.labelscreator;

import static org.junit.Assert.*;

import org.junit.Test;

import net.mcreator.labelscreator.block.BlockLabel;
import net.mcreator.labelscreator.block.BlockTileEntityLabel;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.common.registry.GameRegistry;

public class LoadTest {
    @Test
    public void loadingRegistersTheLabelBlockItemTileEntityModelAndRenderer() throws Exception {
        // TestGame.start loads the mod only while BlockLabel.block is null, so an earlier test in
        // the same JVM leaves these registries filled and they are reused.
        TestGame.start();
        ResourceLocation name = new ResourceLocation("labels_creator:label");
        assertTrue(GameRegistry.BLOCKS.get(name) instanceof BlockLabel.BlockCustom);
        assertSame(GameRegistry.BLOCKS.get(name), BlockLabel.block);
        Item item = GameRegistry.ITEMS.get(name);
        assertTrue(item instanceof ItemBlock);
        assertSame(item, Item.func_150898_a(BlockLabel.block));
        // The new stack has no tag, so its name is the translation of the block's tile. key with
        // .name added.
        assertEquals("Label", TestGame.stack().func_82833_r());
        assertEquals(BlockTileEntityLabel.class, GameRegistry.TILE_ENTITIES.get("labels_creator:tile_label"));
        assertEquals("labels_creator:label#inventory", ModelLoader.MODELS.get(item).toString());
        for (String file : new String[]{"blockstates/label.json", "models/block/label.json", "models/item/label.json", "textures/blocks/label.png"})
            assertNotNull(file, getClass().getResource("/assets/labels_creator/" + file));
        assertTrue(ClientRegistry.RENDERERS.get(BlockTileEntityLabel.class) instanceof TESRLabel);
    }
}
