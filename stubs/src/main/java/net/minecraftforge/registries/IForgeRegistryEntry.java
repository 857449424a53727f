// Stand-in for Forge's IForgeRegistryEntry: an object's registry name, in the loading mod's namespace when none is given.
package net.minecraftforge.registries;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.Loader;

public interface IForgeRegistryEntry<V> {
    ResourceLocation getRegistryName();

    class Impl<T> implements IForgeRegistryEntry<T> {
        private ResourceLocation registryName;

        public final T setRegistryName(String name) { return setRegistryName(name.contains(":") ? new ResourceLocation(name) : new ResourceLocation(Loader.activeModId, name)); }
        public final T setRegistryName(ResourceLocation name) { registryName = name; return (T) this; }
        public final ResourceLocation getRegistryName() { return registryName; }
    }
}
