// Stand-in for Minecraft's Blocks: air and stone.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;

public class Blocks {
    public static final Block field_150350_a = new Block(Material.field_151579_a) {
        @Override public boolean func_149662_c(IBlockState state) { return false; }
    };
    public static final Block field_150348_b = new Block(Material.field_151576_e);
}
