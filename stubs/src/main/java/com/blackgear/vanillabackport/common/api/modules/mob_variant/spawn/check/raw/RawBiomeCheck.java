/*
 * Stand-in for Vanilla Backport's raw biome check: a biome tag.
 */
package com.blackgear.vanillabackport.common.api.modules.mob_variant.spawn.check.raw;

import com.blackgear.vanillabackport.common.api.modules.mob_variant.spawn.SpawnCondition;

import net.minecraft.tags.TagKey;
import net.minecraft.world.level.biome.Biome;

public record RawBiomeCheck(TagKey<Biome> requiredBiomes) implements SpawnCondition {
}
