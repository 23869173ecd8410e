/*
 * Sorts registered chicken variants into warm, cold or temperate groups by matching the biome tag
 * in their spawn conditions against two fixed tag locations, then answers group-membership
 * questions and picks random variants per group. classify walks a variant's selectors and hands
 * tag extraction to getBiomeTagLocation. The id-based checks and randomFromGroup look variants up
 * in ChickenVariants.REGISTRIES and pass them through classify. Nothing is cached, so every call
 * reclassifies from the registry.
 */
package com.caldetec.eggcelent.registry;

import com.blackgear.vanillabackport.common.api.modules.mob_variant.spawn.PriorityProvider;
import com.blackgear.vanillabackport.common.api.modules.mob_variant.spawn.SpawnCondition;
import com.blackgear.vanillabackport.common.api.modules.mob_variant.spawn.SpawnContext;
import com.blackgear.vanillabackport.common.api.modules.mob_variant.spawn.check.BiomeCheck;
import com.blackgear.vanillabackport.common.api.modules.mob_variant.spawn.check.raw.RawBiomeCheck;
import com.blackgear.vanillabackport.common.level.entities.mob.animal.chicken.ChickenVariant;
import com.blackgear.vanillabackport.common.level.entities.mob.animal.chicken.ChickenVariants;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import net.minecraft.core.HolderSet;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.biome.Biome;

/**
 * Classifies {@link ChickenVariant}s into warm, cold, or temperate groups
 * based on the biome tag used in their spawn conditions.
 */
public final class ChickenVariantClassifier
{
    /**
     * Only these two locations produce WARM or COLD; any other tag, or no tag, falls through to
     * TEMPERATE.
     */
    private static final ResourceLocation WARM_TAG = new ResourceLocation("minecraft", "spawns_warm_variant_farm_animals");
    private static final ResourceLocation COLD_TAG = new ResourceLocation("minecraft", "spawns_cold_variant_farm_animals");

    private ChickenVariantClassifier() {}

    public enum Group { WARM, COLD, TEMPERATE }

    /**
     * Inspects the spawn conditions of a chicken variant and returns which
     * farm-animal variant group it belongs to.  If no warm/cold tag is found
     * the variant is treated as {@link Group#TEMPERATE}.
     */
    public static Group classify(ChickenVariant variant)
    {
        // Selectors are checked in order, and the first whose tag equals the warm or cold location
        // decides the group. Selectors with no condition or no extractable tag are skipped. For
        // example, a variant whose first selector has an unnamed biome set and whose second
        // carries the cold tag is COLD.
        for (PriorityProvider.Selector<SpawnContext, SpawnCondition> selector : variant.spawnConditions().selectors())
        {
            Optional<SpawnCondition> condOpt = selector.condition();
            if (condOpt.isEmpty()) continue;
            ResourceLocation tagLoc = getBiomeTagLocation(condOpt.get());
            if (tagLoc == null) continue;

            if (tagLoc.equals(WARM_TAG)) return Group.WARM;
            if (tagLoc.equals(COLD_TAG)) return Group.COLD;
        }
        return Group.TEMPERATE;
    }

    /**
     * Resolves the biome-tag {@link ResourceLocation} from a spawn condition,
     * covering both the raw and refined checks.
     */
    @SuppressWarnings("unchecked")
    private static ResourceLocation getBiomeTagLocation(SpawnCondition condition)
    {
        // The raw check yields its ResourceLocation straight from requiredBiomes(), without
        // inspecting a holder set.
        if (condition instanceof RawBiomeCheck rawCheck)
        {
            return rawCheck.requiredBiomes().f_203868_();
        }

        if (condition instanceof BiomeCheck biomeCheck)
        {
            HolderSet<Biome> biomes = biomeCheck.requiredBiomes();
            // Only a named holder set gives a location here; any other holder set, or any other
            // condition type, returns null, which classify skips.
            if (biomes instanceof HolderSet.Named<Biome> named)
            {
                return named.m_205839_().f_203868_();
            }
        }

        return null;
    }

    /**
     * An id missing from the registry gives false instead of failing.
     */
    public static boolean isWarmVariant(ResourceLocation variantId)
    {
        ChickenVariant variant = ChickenVariants.REGISTRIES.get(variantId);
        return variant != null && classify(variant) == Group.WARM;
    }

    public static boolean isColdVariant(ResourceLocation variantId)
    {
        ChickenVariant variant = ChickenVariants.REGISTRIES.get(variantId);
        return variant != null && classify(variant) == Group.COLD;
    }

    public static Optional<ResourceLocation> randomWarmVariant(RandomSource random)
    {
        return randomFromGroup(random, Group.WARM);
    }

    public static Optional<ResourceLocation> randomColdVariant(RandomSource random)
    {
        return randomFromGroup(random, Group.COLD);
    }

    public static Optional<ResourceLocation> randomTemperateVariant(RandomSource random)
    {
        return randomFromGroup(random, Group.TEMPERATE);
    }

    private static Optional<ResourceLocation> randomFromGroup(RandomSource random, Group group)
    {
        // The pool is rebuilt from the whole registry on every call, so the cost grows with the
        // number of registered variants.
        List<ResourceLocation> pool = new ArrayList<>();
        ChickenVariants.REGISTRIES.entries().forEach((id, variant) ->
        {
            if (classify(variant) == group)
            {
                pool.add(id);
            }
        });

        // An empty group returns empty here, so the index draw below never receives a bound of
        // zero.
        if (pool.isEmpty())
        {
            return Optional.empty();
        }

        // The value drawn with pool.size() as its argument is used directly as the list index, and
        // the pool order follows the registry's entries() iteration.
        return Optional.of(pool.get(random.m_188503_(pool.size())));
    }
}
