/*
 * Checks, once the game has loaded with every companion mod, that the nest and egg-crate blocks
 * are registered under the expected ids and linked to the right Incubation blocks. assertNest
 * looks a nest up by its registry key and asks the matching Incubation empty nest which nest it
 * becomes for a given egg. assertCrate checks that the crate block and its item share one id, that
 * the item places that block, and that the map colour and strength are as expected. A third test
 * compares the creative-tab lists recorded by Game.
 */
package com.caldetec.eggcelent;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.blackgear.vanillabackport.common.registries.items.ModItems;
import com.caldetec.eggcelent.init.blocks.CAMysticBlocks;
import com.caldetec.eggcelent.init.blocks.CAVanillaBackportBlocks;
import com.caldetec.eggcelent.init.items.CAMysticItems;
import com.caldetec.eggcelent.init.items.CAVanillaBackportItems;
import com.mysticsbiomes.init.MysticItems;
import com.teamabnormals.incubation.common.block.EmptyNestBlock;
import com.teamabnormals.incubation.core.registry.IncubationBlocks;

import java.util.List;
import java.util.stream.Stream;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.material.MapColor;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import stubs.launcher.Game;

/** Runs with all companion mods loaded. */
class LoadingTest {
    @BeforeAll
    static void load() throws Exception {
        Game.load();
    }

    @Test
    void nestsHoldTheirEggsOnIncubationsEmptyNests() {
        // Nest ids are in the incubation namespace, not this mod's. For example,
        // hay_yellow_chicken_nest must be incubation:hay_yellow_chicken_nest, and the hay empty
        // nest given the yellow egg must return that same block instance.
        assertNest(CAMysticBlocks.HAY_YELLOW_CHICKEN_NEST, "hay_yellow_chicken_nest", IncubationBlocks.HAY_NEST, MysticItems.YELLOW_EGG);
        assertNest(CAMysticBlocks.HAY_PINK_CHICKEN_NEST, "hay_pink_chicken_nest", IncubationBlocks.HAY_NEST, MysticItems.PINK_EGG);
        assertNest(CAMysticBlocks.HAY_ORANGE_CHICKEN_NEST, "hay_orange_chicken_nest", IncubationBlocks.HAY_NEST, MysticItems.ORANGE_EGG);
        assertNest(CAMysticBlocks.HAY_PURPLE_CHICKEN_NEST, "hay_purple_chicken_nest", IncubationBlocks.HAY_NEST, MysticItems.PURPLE_EGG);
        assertNest(CAMysticBlocks.HAY_CYAN_CHICKEN_NEST, "hay_cyan_chicken_nest", IncubationBlocks.HAY_NEST, MysticItems.CYAN_EGG);
        assertNest(CAMysticBlocks.HAY_LIME_CHICKEN_NEST, "hay_lime_chicken_nest", IncubationBlocks.HAY_NEST, MysticItems.LIME_EGG);
        // The cold and warm nests are checked on both the hay and the twig empty nest. Both cold
        // nests take the blue egg and both warm nests take the brown egg, so one egg leads to a
        // different nest on each kind of empty nest.
        assertNest(CAVanillaBackportBlocks.HAY_COLD_CHICKEN_NEST, "hay_cold_chicken_nest", IncubationBlocks.HAY_NEST, ModItems.BLUE_EGG);
        assertNest(CAVanillaBackportBlocks.TWIG_COLD_CHICKEN_NEST, "twig_cold_chicken_nest", IncubationBlocks.TWIG_NEST, ModItems.BLUE_EGG);
        assertNest(CAVanillaBackportBlocks.HAY_WARM_CHICKEN_NEST, "hay_warm_chicken_nest", IncubationBlocks.HAY_NEST, ModItems.BROWN_EGG);
        assertNest(CAVanillaBackportBlocks.TWIG_WARM_CHICKEN_NEST, "twig_warm_chicken_nest", IncubationBlocks.TWIG_NEST, ModItems.BROWN_EGG);
    }

    @Test
    void cratesCopyIncubationsCrateWithTheirOwnMapColour() {
        // Each crate is paired with its own MapColor constant, and the colour is compared by
        // identity, not by equals.
        assertCrate(CAMysticBlocks.CYAN_CHICKEN_EGG_CRATE, CAMysticItems.CYAN_CHICKEN_EGG_CRATE_ITEM, "cyan_chicken_egg_crate", MapColor.f_283772_);
        assertCrate(CAMysticBlocks.YELLOW_CHICKEN_EGG_CRATE, CAMysticItems.YELLOW_CHICKEN_EGG_CRATE_ITEM, "yellow_chicken_egg_crate", MapColor.f_283832_);
        assertCrate(CAMysticBlocks.ORANGE_CHICKEN_EGG_CRATE, CAMysticItems.ORANGE_CHICKEN_EGG_CRATE_ITEM, "orange_chicken_egg_crate", MapColor.f_283750_);
        assertCrate(CAMysticBlocks.PINK_CHICKEN_EGG_CRATE, CAMysticItems.PINK_CHICKEN_EGG_CRATE_ITEM, "pink_chicken_egg_crate", MapColor.f_283765_);
        assertCrate(CAMysticBlocks.PURPLE_CHICKEN_EGG_CRATE, CAMysticItems.PURPLE_CHICKEN_EGG_CRATE_ITEM, "purple_chicken_egg_crate", MapColor.f_283889_);
        assertCrate(CAMysticBlocks.LIME_CHICKEN_EGG_CRATE, CAMysticItems.LIME_CHICKEN_EGG_CRATE_ITEM, "lime_chicken_egg_crate", MapColor.f_283916_);
        assertCrate(CAVanillaBackportBlocks.BROWN_CHICKEN_EGG_CRATE, CAVanillaBackportItems.BROWN_CHICKEN_EGG_CRATE_ITEM, "brown_chicken_egg_crate", MapColor.f_283774_);
        assertCrate(CAVanillaBackportBlocks.BLUE_CHICKEN_EGG_CRATE, CAVanillaBackportItems.BLUE_CHICKEN_EGG_CRATE_ITEM, "blue_chicken_egg_crate", MapColor.f_283919_);
        // Incubation's own crate must still have MapColor.NONE, so the colours checked above
        // belong to the new crates and are not shared with the base crate.
        assertSame(MapColor.NONE, IncubationBlocks.CHICKEN_EGG_CRATE.get().properties.mapColor);
    }

    @Test
    void creativeTabReceivesTheCratesAndNoOtherTabDoes() {
        // assertEquals on lists compares element by element in order. The tab must therefore hold
        // these eight crates in exactly this order, orange first and blue last.
        List<Item> crates = Stream.of(CAMysticItems.ORANGE_CHICKEN_EGG_CRATE_ITEM, CAMysticItems.YELLOW_CHICKEN_EGG_CRATE_ITEM,
                CAMysticItems.PINK_CHICKEN_EGG_CRATE_ITEM, CAMysticItems.PURPLE_CHICKEN_EGG_CRATE_ITEM, CAMysticItems.LIME_CHICKEN_EGG_CRATE_ITEM,
                CAMysticItems.CYAN_CHICKEN_EGG_CRATE_ITEM, CAVanillaBackportItems.BROWN_CHICKEN_EGG_CRATE_ITEM,
                CAVanillaBackportItems.BLUE_CHICKEN_EGG_CRATE_ITEM).map(RegistryObject::get).toList();
        assertEquals(crates, Game.TAB_CONTENTS.get(CreativeModeTabs.f_256776_));
        // An empty list is expected, not null, so Game must record an entry for this tab that has
        // nothing in it.
        assertEquals(List.of(), Game.TAB_CONTENTS.get(CreativeModeTabs.OTHER));
    }

    /**
     * The empty nest is cast to EmptyNestBlock, so a block of another type throws
     * ClassCastException instead of failing an assertion. The name doubles as the failure message.
     */
    private static void assertNest(RegistryObject<Block> nest, String name, RegistryObject<Block> emptyNest, RegistryObject<Item> egg) {
        assertEquals(new ResourceLocation("incubation", name), ForgeRegistries.BLOCKS.getKey(nest.get()));
        assertSame(nest.get(), ((EmptyNestBlock) emptyNest.get()).getNest(egg.get()), name);
    }

    private static void assertCrate(RegistryObject<Block> crate, RegistryObject<Item> item, String name, MapColor color) {
        // Unlike nests, crates are registered under EggcelentMod.MODID, and the block and the item
        // must share that one id.
        ResourceLocation id = new ResourceLocation(EggcelentMod.MODID, name);
        assertEquals(id, ForgeRegistries.BLOCKS.getKey(crate.get()));
        assertEquals(id, ForgeRegistries.ITEMS.getKey(item.get()));
        assertSame(crate.get(), ((BlockItem) item.get()).getBlock(), name);
        assertSame(color, crate.get().properties.mapColor, name);
        // Strength is compared by equals against Incubation's egg crate, so only the map colour
        // may differ from the base crate.
        assertEquals(IncubationBlocks.CHICKEN_EGG_CRATE.get().properties.strength, crate.get().properties.strength, name);
    }
}
