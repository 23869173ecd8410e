/*
 * Loads the game without mysticsbiomes and checks three things: every Mystic registry object stays
 * null, no block or item id contains one of the six Mystic colour words, and the vanilla-backport
 * nest and crates still register. Game.load() is called inside the single test because there is no
 * shared setup.
 */
package com.caldetec.eggcelent;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.caldetec.eggcelent.init.blocks.CAMysticBlocks;
import com.caldetec.eggcelent.init.items.CAMysticItems;
import com.caldetec.eggcelent.init.items.CAVanillaBackportItems;

import java.lang.reflect.Field;
import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import org.junit.jupiter.api.Test;

import stubs.launcher.Game;

/** Runs in its own Surefire execution, with every companion mod but mysticsbiomes loaded. */
class LoadingWithoutMysticTest {
    @Test
    void mysticSetIsSkippedAndTheOtherSetStillRegisters() throws Exception {
        Game.load();
        // Public static fields are read by reflection, which is why field.get(null) works. Only
        // fields whose type is exactly RegistryObject are checked.
        for (Class<?> set : List.of(CAMysticBlocks.class, CAMysticItems.class)) {
            for (Field field : set.getFields()) {
                if (field.getType() == RegistryObject.class) {
                    assertNull(field.get(null), field.getName());
                }
            }
        }
        // Matches a colour word anywhere in an id path, so hay_pink_chicken_nest or
        // pink_chicken_egg_crate would fail the test. The brown and blue crate ids do not match.
        String colours = ".*(yellow|pink|orange|purple|cyan|lime).*";
        assertTrue(ForgeRegistries.BLOCKS.keySet().stream().noneMatch(id -> id.path().matches(colours)));
        assertTrue(ForgeRegistries.ITEMS.keySet().stream().noneMatch(id -> id.path().matches(colours)));
        assertNotNull(ForgeRegistries.BLOCKS.get(new ResourceLocation("incubation", "hay_cold_chicken_nest")));
        // Without the Mystic set, the tab holds only the brown crate and then the blue crate, in
        // that order.
        assertEquals(List.of(CAVanillaBackportItems.BROWN_CHICKEN_EGG_CRATE_ITEM.get(), CAVanillaBackportItems.BLUE_CHICKEN_EGG_CRATE_ITEM.get()),
                Game.TAB_CONTENTS.get(CreativeModeTabs.f_256776_));
    }
}
