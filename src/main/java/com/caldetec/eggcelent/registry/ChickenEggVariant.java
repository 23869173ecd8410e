/*
 * Describes one datapack entry of chicken egg variants as three lists of resource locations: cold,
 * warm and temperate. The codec below turns the entry's JSON into this record.
 */
package com.caldetec.eggcelent.registry;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.List;

import net.minecraft.resources.ResourceLocation;

public record ChickenEggVariant(List<ResourceLocation> cold, List<ResourceLocation> warm, List<ResourceLocation> temperate) {
    /**
     * Each key is optional and falls back to an empty list. A file holding only "cold" decodes
     * with empty warm and temperate lists.
     */
    public static final Codec<ChickenEggVariant> CODEC =
        RecordCodecBuilder.create(instance ->
            instance.group(
                ResourceLocation.f_135803_.listOf().optionalFieldOf("cold", List.of()).forGetter(ChickenEggVariant::cold),
                ResourceLocation.f_135803_.listOf().optionalFieldOf("warm", List.of()).forGetter(ChickenEggVariant::warm),
                ResourceLocation.f_135803_.listOf().optionalFieldOf("temperate", List.of()).forGetter(ChickenEggVariant::temperate)
            ).apply(instance, ChickenEggVariant::new)
        );
    }
