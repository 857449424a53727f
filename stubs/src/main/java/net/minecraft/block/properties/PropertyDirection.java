// Stand-in for Minecraft's PropertyDirection: a block state key whose values are facings.
package net.minecraft.block.properties;

import net.minecraft.util.EnumFacing;

public class PropertyDirection implements IProperty<EnumFacing> {
    public static PropertyDirection func_177712_a(String name, EnumFacing.Plane plane) { return new PropertyDirection(); }
}
