/*
 * Stand-in for Vanilla Backport's chicken variant: where it spawns.
 */
package com.blackgear.vanillabackport.common.level.entities.mob.animal.chicken;

import com.blackgear.vanillabackport.common.api.modules.mob_variant.spawn.PriorityProvider;
import com.blackgear.vanillabackport.common.api.modules.mob_variant.spawn.SpawnCondition;
import com.blackgear.vanillabackport.common.api.modules.mob_variant.spawn.SpawnContext;

public record ChickenVariant(PriorityProvider<SpawnContext, SpawnCondition> spawnConditions) {
}
