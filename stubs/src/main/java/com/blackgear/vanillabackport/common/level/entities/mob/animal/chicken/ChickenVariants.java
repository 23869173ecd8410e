/*
 * Stand-in for Vanilla Backport's chicken variants: temperate (a selector with no condition), warm
 * and cold (a biome tag each).
 */
package com.blackgear.vanillabackport.common.level.entities.mob.animal.chicken;

import com.blackgear.platform.core.BuiltInCoreRegistry;
import com.blackgear.platform.core.api.RegistryKey;
import com.blackgear.vanillabackport.common.api.modules.mob_variant.spawn.PriorityProvider;
import com.blackgear.vanillabackport.common.api.modules.mob_variant.spawn.SpawnCondition;
import com.blackgear.vanillabackport.common.api.modules.mob_variant.spawn.check.BiomeCheck;

import java.util.List;
import java.util.Optional;

import net.minecraft.core.HolderSet;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;

public final class ChickenVariants {
    public static final BuiltInCoreRegistry<ChickenVariant> REGISTRIES = new BuiltInCoreRegistry<>();

    public static final RegistryKey<ChickenVariant> TEMPERATE = register("temperate", Optional.empty());
    public static final RegistryKey<ChickenVariant> WARM = register("warm", Optional.of(biomeTag("spawns_warm_variant_farm_animals")));
    public static final RegistryKey<ChickenVariant> COLD = register("cold", Optional.of(biomeTag("spawns_cold_variant_farm_animals")));

    private ChickenVariants() {}

    private static SpawnCondition biomeTag(String tag) {
        return new BiomeCheck(new HolderSet.Named<>(new TagKey<>(new ResourceLocation("minecraft", tag))));
    }

    private static RegistryKey<ChickenVariant> register(String name, Optional<SpawnCondition> condition) {
        RegistryKey<ChickenVariant> key = new RegistryKey<>(new ResourceLocation("minecraft", name));
        REGISTRIES.entries().put(key.location(), new ChickenVariant(() -> List.of(new PriorityProvider.Selector<>(condition, 0))));
        return key;
    }
}
