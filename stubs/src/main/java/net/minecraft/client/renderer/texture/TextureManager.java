// Stand-in for Minecraft's TextureManager: keeps dynamic textures by location.
package net.minecraft.client.renderer.texture;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;

public class TextureManager {
    private final Map<ResourceLocation, DynamicTexture> textures = new HashMap<>();
    private int count;

    public DynamicTexture func_110581_b(ResourceLocation location) { return textures.get(location); }
    public void func_147645_c(ResourceLocation location) { textures.remove(location); }

    public ResourceLocation func_110578_a(String name, DynamicTexture texture) {
        // One counter serves all names; the game counts each name separately.
        ResourceLocation location = new ResourceLocation("dynamic/" + name + "_" + ++count);
        textures.put(location, texture);
        return location;
    }
}
