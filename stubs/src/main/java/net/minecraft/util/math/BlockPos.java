// Stand-in for Minecraft's BlockPos: a block's coordinates, packed into a long as 26, 12 and 26 bits.
package net.minecraft.util.math;

import net.minecraft.util.EnumFacing;

public class BlockPos {
    private final int x, y, z;

    public BlockPos(int x, int y, int z) { this.x = x; this.y = y; this.z = z; }
    public int func_177958_n() { return x; }
    public int func_177956_o() { return y; }
    public int func_177952_p() { return z; }
    public BlockPos func_177972_a(EnumFacing side) { return new BlockPos(x + side.func_82601_c(), y + side.func_96559_d(), z + side.func_82599_e()); }
    public long func_177986_g() { return ((long) x & 0x3FFFFFF) << 38 | ((long) y & 0xFFF) << 26 | (long) z & 0x3FFFFFF; }
    public static BlockPos func_177969_a(long packed) { return new BlockPos((int) (packed >> 38), (int) (packed << 26 >> 52), (int) (packed << 38 >> 38)); }
    /**
     * Compares packed longs, so y 0 and y 4096 are equal here; Minecraft compares x, y and z.
     */
    @Override public boolean equals(Object o) { return o instanceof BlockPos && ((BlockPos) o).func_177986_g() == func_177986_g(); }
    @Override public int hashCode() { return Long.hashCode(func_177986_g()); }
}
