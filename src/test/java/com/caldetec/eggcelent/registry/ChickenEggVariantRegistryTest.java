/*
 * Writes two data-pack JSON files into a temporary folder, loads them with Game.loadDataPacks, and
 * checks that ChickenEggVariantRegistry answers across both entries. Group membership checks and
 * random picks all take the RegistryAccess that the load returns.
 */
package com.caldetec.eggcelent.registry;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Random;
import java.util.Set;

import net.minecraft.core.RegistryAccess;
import net.minecraft.resources.ResourceLocation;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import stubs.launcher.Game;

class ChickenEggVariantRegistryTest {
    private static final ResourceLocation COLD = new ResourceLocation("minecraft", "cold");
    private static final ResourceLocation FROSTY = new ResourceLocation("eggcelent_test", "frosty");
    private static final ResourceLocation TEMPERATE = new ResourceLocation("minecraft", "temperate");
    private static final ResourceLocation PLAIN = new ResourceLocation("eggcelent_test", "plain");

    @Test
    void dataPackListsAreAnsweredAcrossAllEntries(@TempDir Path folder) throws Exception {
        Game.load();
        // Entries are read from data/<namespace>/eggcelent/registry/chicken_egg_variant, with one
        // entry per file.
        Path dir = Files.createDirectories(folder.resolve("data/eggcelent_test/eggcelent/registry/chicken_egg_variant"));
        Files.writeString(dir.resolve("snowy.json"), "{\"cold\": [\"minecraft:cold\"]}");
        // mixed.json lists minecraft:temperate twice, and the weighting check below relies on that
        // duplicate counting.
        Files.writeString(dir.resolve("mixed.json"),
                "{\"cold\": [\"eggcelent_test:frosty\"], \"temperate\": [\"minecraft:temperate\", \"minecraft:temperate\", \"eggcelent_test:plain\"]}");
        RegistryAccess access = Game.loadDataPacks(folder);

        assertTrue(ChickenEggVariantRegistry.isColdEggVariant(access, COLD));
        assertTrue(ChickenEggVariantRegistry.isColdEggVariant(access, FROSTY));
        assertFalse(ChickenEggVariantRegistry.isWarmEggVariant(access, COLD));
        // Neither file has a warm list, so each entry's warm() must be an empty list rather than
        // null; two entries give two empty lists.
        assertEquals(List.of(List.of(), List.of()), access.m_175515_(ChickenEggVariantRegistry.CHICKEN_EGG_VARIANT_REGISTRY_KEY).m_123024_()
                .map(ChickenEggVariant::warm).toList());

        Random random = new Random(1);
        Map<ResourceLocation, Integer> temperate = new HashMap<>();
        Set<ResourceLocation> cold = new HashSet<>();
        // 3000 draws with seed 1. Temperate fills two of the three temperate positions and plain
        // fills one, so temperate is expected about twice as often; the check only needs it to
        // appear more than 1.5 times as often.
        for (int i = 0; i < 3000; i++) {
            temperate.merge(ChickenEggVariantRegistry.randomTemperateVariant(access, random).orElseThrow(), 1, Integer::sum);
            cold.add(ChickenEggVariantRegistry.randomColdVariant(access, random).orElseThrow());
        }
        assertEquals(Set.of(TEMPERATE, PLAIN), temperate.keySet());
        assertTrue(temperate.get(TEMPERATE) > 1.5 * temperate.get(PLAIN), temperate.toString());
        assertEquals(Set.of(COLD, FROSTY), cold);
        // No entry lists a warm id, so the warm pick returns empty instead of throwing.
        assertEquals(Optional.empty(), ChickenEggVariantRegistry.randomWarmVariant(access, random));
    }
}
