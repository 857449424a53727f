// Stand-in for Minecraft's CreativeTabs: the decorations tab.
package net.minecraft.creativetab;

public class CreativeTabs {
    public static final CreativeTabs field_78031_c = new CreativeTabs();
}
