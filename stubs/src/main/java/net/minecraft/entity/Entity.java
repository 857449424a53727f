// Stand-in for Minecraft's Entity: its world and the way it looks.
package net.minecraft.entity;

import net.minecraft.util.EnumFacing;
import net.minecraft.world.World;

public class Entity {
    public World field_70170_p;
    public float field_70177_z;

    public Entity(World world) { field_70170_p = world; }
    public EnumFacing func_174811_aO() { return EnumFacing.func_176731_b((int) Math.floor(field_70177_z * 4 / 360 + 0.5) & 3); }
}
