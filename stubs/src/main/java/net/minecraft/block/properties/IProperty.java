// Stand-in for Minecraft's IProperty: a key of a block state's values.
package net.minecraft.block.properties;

public interface IProperty<T extends Comparable<T>> {
}
