/*
 * Stand-in for Vanilla Backport's variant lookups by id and by key.
 */
package com.blackgear.vanillabackport.common.api.modules.mob_variant;

import com.blackgear.platform.core.BuiltInCoreRegistry;
import com.blackgear.platform.core.api.RegistryKey;

import java.util.Optional;

import net.minecraft.resources.ResourceLocation;

public final class VariantUtils {
    private VariantUtils() {}

    /** The variant's id as "namespace:path", or null when it is not registered. */
    public static <T> String getID(BuiltInCoreRegistry<T> registry, T variant) {
        return registry.entries().entrySet().stream().filter(e -> e.getValue() == variant)
                .map(e -> e.getKey().toString()).findFirst().orElse(null);
    }

    public static <T> Optional<T> getOrDefault(BuiltInCoreRegistry<T> registry, String id) {
        ResourceLocation location = ResourceLocation.m_135820_(id);
        return location == null ? Optional.empty() : Optional.ofNullable(registry.get(location));
    }

    public static <T> T getDefault(BuiltInCoreRegistry<T> registry, RegistryKey<T> key) {
        return registry.get(key.location());
    }
}
