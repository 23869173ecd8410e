/*
 * Defines Vanilla Backport chicken nests and egg crates. init() registers a hay nest and a twig
 * nest for each egg through Incubation's block helper, with no item; cold nests hold the blue egg
 * and warm nests the brown egg. Each nest is paired with the Incubation empty nest and properties
 * of its own material. The two crates go to BLOCKS, which EggcelentCompat attaches to the bus.
 */
package com.caldetec.eggcelent.init.blocks;

import com.blackgear.vanillabackport.common.registries.items.ModItems;
import com.teamabnormals.blueprint.core.util.registry.BlockSubRegistryHelper;
import com.teamabnormals.incubation.common.block.BirdNestBlock;
import com.teamabnormals.incubation.common.block.EmptyNestBlock;
import com.teamabnormals.incubation.core.Incubation;
import com.teamabnormals.incubation.core.registry.IncubationBlocks;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.MapColor;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class CAVanillaBackportBlocks {

    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, "eggcelent");
    public static final BlockSubRegistryHelper HELPER = Incubation.REGISTRY_HELPER.getBlockSubHelper();

    /**
     * Null until init() runs, which EggcelentCompat does only when vanillabackport and incubation
     * are both loaded.
     */
    public static RegistryObject<Block> HAY_COLD_CHICKEN_NEST;
    public static RegistryObject<Block> TWIG_COLD_CHICKEN_NEST;
    public static RegistryObject<Block> HAY_WARM_CHICKEN_NEST;
    public static RegistryObject<Block> TWIG_WARM_CHICKEN_NEST;

    public static RegistryObject<Block> BROWN_CHICKEN_EGG_CRATE;
    public static RegistryObject<Block> BLUE_CHICKEN_EGG_CRATE;

    public static void init() {
        HAY_COLD_CHICKEN_NEST = HELPER.createBlockNoItem("hay_cold_chicken_nest", () -> new BirdNestBlock(ModItems.BLUE_EGG::get, (EmptyNestBlock) IncubationBlocks.HAY_NEST.get(), IncubationBlocks.IncubationProperties.HAY_NEST));
        // The empty nest and the properties both switch to TWIG_NEST here, so the hay and twig
        // nests for the same egg stay separate blocks.
        TWIG_COLD_CHICKEN_NEST = HELPER.createBlockNoItem("twig_cold_chicken_nest", () -> new BirdNestBlock(ModItems.BLUE_EGG::get, (EmptyNestBlock) IncubationBlocks.TWIG_NEST.get(), IncubationBlocks.IncubationProperties.TWIG_NEST));

        HAY_WARM_CHICKEN_NEST = HELPER.createBlockNoItem("hay_warm_chicken_nest", () -> new BirdNestBlock(ModItems.BROWN_EGG::get, (EmptyNestBlock) IncubationBlocks.HAY_NEST.get(), IncubationBlocks.IncubationProperties.HAY_NEST));
        TWIG_WARM_CHICKEN_NEST = HELPER.createBlockNoItem("twig_warm_chicken_nest", () -> new BirdNestBlock(ModItems.BROWN_EGG::get, (EmptyNestBlock) IncubationBlocks.TWIG_NEST.get(), IncubationBlocks.IncubationProperties.TWIG_NEST));

        // Both crates start from Incubation's chicken egg crate and differ only in name and
        // MapColor constant.
        BROWN_CHICKEN_EGG_CRATE = BLOCKS.register("brown_chicken_egg_crate", () -> new Block(BlockBehaviour.Properties.m_60926_(IncubationBlocks.CHICKEN_EGG_CRATE.get()).m_284180_(MapColor.f_283774_)));
        BLUE_CHICKEN_EGG_CRATE = BLOCKS.register("blue_chicken_egg_crate",  () -> new Block(BlockBehaviour.Properties.m_60926_(IncubationBlocks.CHICKEN_EGG_CRATE.get()).m_284180_(MapColor.f_283919_)));
    }
}
