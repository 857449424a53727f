// Stand-in for Minecraft's RayTraceResult: what the player looks at.
package net.minecraft.util.math;

public class RayTraceResult {
}
