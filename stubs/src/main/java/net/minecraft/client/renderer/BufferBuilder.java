// Stand-in for Minecraft's BufferBuilder: the renderer is not rebuilt, so vertices go nowhere.
package net.minecraft.client.renderer;

public class BufferBuilder {
    public void func_181668_a(int mode, Object format) {}
    public BufferBuilder func_181662_b(double x, double y, double z) { return this; }
    public BufferBuilder func_187315_a(double u, double v) { return this; }
    public void func_181675_d() {}
}
