// Stand-in for Minecraft's BlockStateContainer: gives a block its base state; states hold property values.
package net.minecraft.block.state;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.properties.IProperty;
import net.minecraft.util.Rotation;

public class BlockStateContainer {
    private final IBlockState baseState;

    /**
     * Properties are dropped, so any key may be read or set, where Minecraft throws for one the
     * block lacks.
     */
    public BlockStateContainer(Block block, IProperty<?>... properties) { baseState = new State(block, new HashMap<>()); }
    public IBlockState func_177621_b() { return baseState; }

    private static class State implements IBlockState {
        private final Block block;
        private final Map<IProperty<?>, Object> values;

        State(Block block, Map<IProperty<?>, Object> values) { this.block = block; this.values = values; }
        public Block func_177230_c() { return block; }
        public <T extends Comparable<T>> T func_177229_b(IProperty<T> property) { return (T) values.get(property); }
        public IBlockState func_185907_a(Rotation rotation) { return block.func_185499_a(this, rotation); }

        public <T extends Comparable<T>, V extends T> IBlockState func_177226_a(IProperty<T> property, V value) {
            Map<IProperty<?>, Object> changed = new HashMap<>(values);
            changed.put(property, value);
            return new State(block, changed);
        }
    }
}
