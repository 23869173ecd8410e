/*
 * Stand-in for Vanilla Backport's biome check: a set of biomes, named by a tag or listed.
 */
package com.blackgear.vanillabackport.common.api.modules.mob_variant.spawn.check;

import com.blackgear.vanillabackport.common.api.modules.mob_variant.spawn.SpawnCondition;

import net.minecraft.core.HolderSet;
import net.minecraft.world.level.biome.Biome;

public record BiomeCheck(HolderSet<Biome> requiredBiomes) implements SpawnCondition {
}
