/*
 * Stand-in for Forge's data-pack registry event: collects each registry key with its codec.
 */
package net.minecraftforge.registries;

import com.mojang.serialization.Codec;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.neoforged.bus.api.Event;

public class DataPackRegistryEvent {
    public static class NewRegistry extends Event {
        private final Map<ResourceKey<?>, Codec<?>> registries = new LinkedHashMap<>();

        public <T> void dataPackRegistry(ResourceKey<Registry<T>> key, Codec<T> codec) {
            registries.put(key, codec);
        }

        public Map<ResourceKey<?>, Codec<?>> getRegistries() {
            return registries;
        }
    }
}
