// Stand-in for Minecraft's EnumFacing: the six sides, their opposites, axes and horizontal order.
package net.minecraft.util;

public enum EnumFacing {
    DOWN(1, -1, Axis.Y, 0, -1, 0), UP(0, -1, Axis.Y, 0, 1, 0), NORTH(3, 2, Axis.Z, 0, 0, -1),
    SOUTH(2, 0, Axis.Z, 0, 0, 1), WEST(5, 1, Axis.X, -1, 0, 0), EAST(4, 3, Axis.X, 1, 0, 0);

    /** The horizontal sides by horizontal index: south, west, north, east. */
    public static final EnumFacing[] field_176754_o = {SOUTH, WEST, NORTH, EAST};
    private final int opposite, horizontalIndex, x, y, z;
    private final Axis axis;

    EnumFacing(int opposite, int horizontalIndex, Axis axis, int x, int y, int z) {
        this.opposite = opposite; this.horizontalIndex = horizontalIndex; this.axis = axis; this.x = x; this.y = y; this.z = z;
    }

    public EnumFacing func_176734_d() { return values()[opposite]; }
    public int func_176736_b() { return horizontalIndex; }
    public Axis func_176740_k() { return axis; }
    public int func_82601_c() { return x; }
    public int func_96559_d() { return y; }
    public int func_82599_e() { return z; }
    public static EnumFacing func_176731_b(int index) { return field_176754_o[Math.abs(index % 4)]; }

    public enum Axis { X, Y, Z }
    /**
     * The real Plane also has VERTICAL; this stub has only HORIZONTAL.
     */
    public enum Plane { HORIZONTAL }
}
