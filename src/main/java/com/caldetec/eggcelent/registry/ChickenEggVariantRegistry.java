/*
 * Declares a datapack registry of egg variant entries and answers queries over all entries loaded
 * into it. The membership tests scan every entry's cold or warm list for an id. The random pickers
 * merge the matching list of every entry into one pool and pick uniformly by index. Every query
 * reads the registry that registerDatapackRegistry declares under the key below.
 */
package com.caldetec.eggcelent.registry;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.Random;

import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.DataPackRegistryEvent;

public class ChickenEggVariantRegistry {
    public static final ResourceKey<Registry<ChickenEggVariant>> CHICKEN_EGG_VARIANT_REGISTRY_KEY = 
        ResourceKey.m_135788_(ResourceLocation.fromNamespaceAndPath("eggcelent", "registry/chicken_egg_variant"));

    /**
     * Passing the codec here lets datapack JSON files under this registry path decode into
     * ChickenEggVariant entries.
     */
    public static void registerDatapackRegistry(DataPackRegistryEvent.NewRegistry event) {
        event.dataPackRegistry(CHICKEN_EGG_VARIANT_REGISTRY_KEY, ChickenEggVariant.CODEC);
    }

    /**
     * Returns true if at least one entry lists the id as cold. An id may sit in both the cold and
     * warm lists, so both checks can be true for it.
     */
    public static boolean isColdEggVariant(RegistryAccess registryAccess, ResourceLocation variantId) {
        return registryAccess.m_175515_(CHICKEN_EGG_VARIANT_REGISTRY_KEY).m_123024_()
                .anyMatch(entry -> entry.cold().contains(variantId));
    }

    public static boolean isWarmEggVariant(RegistryAccess registryAccess, ResourceLocation variantId) {
        return registryAccess.m_175515_(CHICKEN_EGG_VARIANT_REGISTRY_KEY).m_123024_()
                .anyMatch(entry -> entry.warm().contains(variantId));
    }

    /**
     * Delegates with cold set to true so the shared helper pools only cold lists.
     */
    public static Optional<ResourceLocation> randomColdVariant(RegistryAccess registryAccess, Random random) {
        return randomFromPool(registryAccess, random, true);
    }

    public static Optional<ResourceLocation> randomWarmVariant(RegistryAccess registryAccess, Random random) {
        return randomFromPool(registryAccess, random, false);
    }
    
    public static Optional<ResourceLocation> randomTemperateVariant(RegistryAccess registryAccess, Random random) {
        // Ids are not deduplicated. Entries [a] and [a, b] give the pool [a, a, b], so a is drawn
        // two times in three.
        List<ResourceLocation> pool = new ArrayList<>();
    
        registryAccess
            .m_175515_(CHICKEN_EGG_VARIANT_REGISTRY_KEY)
            .m_123024_()
            .forEach(entry -> pool.addAll(entry.temperate()));
    
        // An empty pool would make nextInt(0) throw, so that case returns an empty Optional
        // instead.
        if (pool.isEmpty()) return Optional.empty();
        return Optional.of(pool.get(random.nextInt(pool.size())));
    }


    // Collects the cold lists of all entries when cold is true, otherwise the warm lists, and picks one at random.
    private static Optional<ResourceLocation> randomFromPool(RegistryAccess registryAccess, Random random, boolean cold) {
        List<ResourceLocation> pool = new ArrayList<>();

        registryAccess
            .m_175515_(CHICKEN_EGG_VARIANT_REGISTRY_KEY)
            .m_123024_()
            .forEach(entry -> pool.addAll(cold ? entry.cold() : entry.warm()));

        // This guards the same way as the temperate picker, since no entries or all-empty lists
        // leave nothing to draw.
        if (pool.isEmpty()) return Optional.empty();
        return Optional.of(pool.get(random.nextInt(pool.size())));
    }
}
