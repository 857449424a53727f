// Stand-in for Forge's RegistryEvent.Register: the time to register objects of one type.
package net.minecraftforge.event;

import java.lang.reflect.Type;
import java.util.Map;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.eventhandler.Event;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class RegistryEvent extends Event {
    public static class Register<T extends IForgeRegistryEntry<T>> extends RegistryEvent {
        private final Class<T> type;
        private final IForgeRegistry<T> registry;

        public Register(Class<T> type, Map<ResourceLocation, T> registry) {
            this.type = type;
            // A value without a registry name is stored under null here; Forge's registry rejects
            // it.
            this.registry = values -> { for (T value : values) registry.put(value.getRegistryName(), value); };
        }

        public IForgeRegistry<T> getRegistry() { return registry; }
        @Override public Type getGenericType() { return type; }
    }
}
