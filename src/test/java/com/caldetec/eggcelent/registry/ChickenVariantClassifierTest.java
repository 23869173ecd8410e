/*
 * Checks how ChickenVariantClassifier sorts chicken variants into warm, cold and temperate groups
 * by their spawn conditions. It also checks the classifier's id lookups and random picks over
 * ChickenVariants.REGISTRIES. variant() builds a variant whose selectors wrap the given conditions
 * in order, each at priority 0.
 */
package com.caldetec.eggcelent.registry;

import static com.caldetec.eggcelent.registry.ChickenVariantClassifier.classify;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.blackgear.vanillabackport.common.api.modules.mob_variant.spawn.PriorityProvider;
import com.blackgear.vanillabackport.common.api.modules.mob_variant.spawn.SpawnCondition;
import com.blackgear.vanillabackport.common.api.modules.mob_variant.spawn.SpawnContext;
import com.blackgear.vanillabackport.common.api.modules.mob_variant.spawn.check.BiomeCheck;
import com.blackgear.vanillabackport.common.api.modules.mob_variant.spawn.check.raw.RawBiomeCheck;
import com.blackgear.vanillabackport.common.level.entities.mob.animal.chicken.ChickenVariant;
import com.blackgear.vanillabackport.common.level.entities.mob.animal.chicken.ChickenVariants;
import com.caldetec.eggcelent.registry.ChickenVariantClassifier.Group;

import java.util.Arrays;
import java.util.List;
import java.util.Optional;

import net.minecraft.core.HolderSet;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.biome.Biome;

import org.junit.jupiter.api.Test;

class ChickenVariantClassifierTest {
    /**
     * The two biome tag ids that the classifier is expected to recognise.
     */
    private static final TagKey<Biome> WARM = new TagKey<>(new ResourceLocation("minecraft", "spawns_warm_variant_farm_animals"));
    private static final TagKey<Biome> COLD = new TagKey<>(new ResourceLocation("minecraft", "spawns_cold_variant_farm_animals"));

    @Test
    void groupFollowsTheFirstBiomeTagOfTheSpawnConditions() {
        // A raw check and a named holder set both count by their tag. A direct holder set lists
        // biomes rather than a tag, so it falls through to temperate.
        assertEquals(Group.WARM, classify(variant(new RawBiomeCheck(WARM))));
        assertEquals(Group.COLD, classify(variant(new BiomeCheck(new HolderSet.Named<>(COLD)))));
        assertEquals(Group.TEMPERATE, classify(variant(new BiomeCheck(new HolderSet.Direct<>(List.of(new Biome()))))));
        // A selector with no condition is skipped, and the first tag found decides the group: cold
        // before warm gives COLD, and warm before cold gives WARM.
        assertEquals(Group.COLD, classify(variant(null, new RawBiomeCheck(COLD), new RawBiomeCheck(WARM))));
        assertEquals(Group.WARM, classify(variant(new RawBiomeCheck(WARM), new RawBiomeCheck(COLD))));
    }

    @Test
    void idsAreClassifiedThroughTheVariantRegistry() {
        ResourceLocation unknown = new ResourceLocation("eggcelent_test", "unknown");
        // An id that is not in the registry is neither warm nor cold, and the lookup does not
        // throw.
        assertFalse(ChickenVariantClassifier.isWarmVariant(unknown));
        assertFalse(ChickenVariantClassifier.isColdVariant(unknown));
        assertTrue(ChickenVariantClassifier.isColdVariant(ChickenVariants.COLD.location()));
        assertFalse(ChickenVariantClassifier.isWarmVariant(ChickenVariants.COLD.location()));
    }

    @Test
    void randomPickIsFromTheGroupAndEmptyForAnEmptyGroup() {
        RandomSource random = new RandomSource();
        // The pick must be exactly the warm variant's id, which holds only while it is the only
        // warm entry in the registry.
        assertEquals(Optional.of(ChickenVariants.WARM.location()), ChickenVariantClassifier.randomWarmVariant(random));
        // Removing the warm variant from the shared registry empties the group. The finally block
        // puts it back even if the assertion fails, but at the end of the LinkedHashMap, so the
        // registry's iteration order changes.
        ChickenVariant warm = ChickenVariants.REGISTRIES.entries().remove(ChickenVariants.WARM.location());
        try {
            assertEquals(Optional.empty(), ChickenVariantClassifier.randomWarmVariant(random));
        } finally {
            ChickenVariants.REGISTRIES.entries().put(ChickenVariants.WARM.location(), warm);
        }
    }

    /** A null condition makes a selector without one. */
    private static ChickenVariant variant(SpawnCondition... conditions) {
        // The selector list is built inside a lambda, so it is created each time the variant calls
        // it rather than once here.
        return new ChickenVariant(() -> Arrays.stream(conditions)
                .map(condition -> new PriorityProvider.Selector<SpawnContext, SpawnCondition>(Optional.ofNullable(condition), 0)).toList());
    }
}
