/*
 * Defines the Mystic's Biomes chicken nests and egg crates, six colors each. init() fills the
 * public fields. Each nest goes through Incubation's block helper with no item and is tied to a
 * Mystic egg item and to Incubation's empty hay nest. The crates go to this class's own deferred
 * register under the eggcelent namespace and start from Incubation's chicken egg crate.
 * EggcelentCompat attaches BLOCKS to the mod bus just before calling init().
 */
package com.caldetec.eggcelent.init.blocks;

import com.mysticsbiomes.init.MysticItems;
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

public class CAMysticBlocks {

    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, "eggcelent");
    /**
     * This is Incubation's own helper, so the nests made here are registered through it rather
     * than through BLOCKS.
     */
    public static final BlockSubRegistryHelper HELPER = Incubation.REGISTRY_HELPER.getBlockSubHelper();

    /**
     * Each field stays null until init() runs; EggcelentCompat calls it only when mysticsbiomes
     * and incubation are both loaded.
     */
    public static RegistryObject<Block> HAY_YELLOW_CHICKEN_NEST;
    public static RegistryObject<Block> HAY_PINK_CHICKEN_NEST;
    public static RegistryObject<Block> HAY_ORANGE_CHICKEN_NEST;
    public static RegistryObject<Block> HAY_PURPLE_CHICKEN_NEST;
    public static RegistryObject<Block> HAY_CYAN_CHICKEN_NEST;
    public static RegistryObject<Block> HAY_LIME_CHICKEN_NEST;
    public static RegistryObject<Block> CYAN_CHICKEN_EGG_CRATE;
    public static RegistryObject<Block> YELLOW_CHICKEN_EGG_CRATE;
    public static RegistryObject<Block> ORANGE_CHICKEN_EGG_CRATE;
    public static RegistryObject<Block> PINK_CHICKEN_EGG_CRATE;
    public static RegistryObject<Block> PURPLE_CHICKEN_EGG_CRATE;
    public static RegistryObject<Block> LIME_CHICKEN_EGG_CRATE;

    public static void init() {
        // The egg is passed as a method reference and the empty nest is fetched inside the
        // supplier, so both are looked up only when the block is built; HAY_NEST must exist by
        // then, and the cast needs it to be an EmptyNestBlock.
        HAY_YELLOW_CHICKEN_NEST = HELPER.createBlockNoItem("hay_yellow_chicken_nest", () -> new BirdNestBlock(MysticItems.YELLOW_EGG::get, (EmptyNestBlock) IncubationBlocks.HAY_NEST.get(), IncubationBlocks.IncubationProperties.HAY_NEST));
        HAY_PINK_CHICKEN_NEST = HELPER.createBlockNoItem("hay_pink_chicken_nest", () -> new BirdNestBlock(MysticItems.PINK_EGG::get, (EmptyNestBlock) IncubationBlocks.HAY_NEST.get(), IncubationBlocks.IncubationProperties.HAY_NEST));
        HAY_ORANGE_CHICKEN_NEST = HELPER.createBlockNoItem("hay_orange_chicken_nest", () -> new BirdNestBlock(MysticItems.ORANGE_EGG::get, (EmptyNestBlock) IncubationBlocks.HAY_NEST.get(), IncubationBlocks.IncubationProperties.HAY_NEST));
        HAY_PURPLE_CHICKEN_NEST = HELPER.createBlockNoItem("hay_purple_chicken_nest", () -> new BirdNestBlock(MysticItems.PURPLE_EGG::get, (EmptyNestBlock) IncubationBlocks.HAY_NEST.get(), IncubationBlocks.IncubationProperties.HAY_NEST));
        HAY_CYAN_CHICKEN_NEST = HELPER.createBlockNoItem("hay_cyan_chicken_nest", () -> new BirdNestBlock(MysticItems.CYAN_EGG::get, (EmptyNestBlock) IncubationBlocks.HAY_NEST.get(), IncubationBlocks.IncubationProperties.HAY_NEST));
        HAY_LIME_CHICKEN_NEST = HELPER.createBlockNoItem("hay_lime_chicken_nest", () -> new BirdNestBlock(MysticItems.LIME_EGG::get, (EmptyNestBlock) IncubationBlocks.HAY_NEST.get(), IncubationBlocks.IncubationProperties.HAY_NEST));

        // Crates differ only in name and in the MapColor constant passed to m_284180_; each starts
        // from IncubationBlocks.CHICKEN_EGG_CRATE, read when the supplier runs. BLOCKS rejects a
        // name registered twice, so init() must run only once.
        CYAN_CHICKEN_EGG_CRATE = BLOCKS.register( "cyan_chicken_egg_crate", () -> new Block(BlockBehaviour.Properties.m_60926_(IncubationBlocks.CHICKEN_EGG_CRATE.get()).m_284180_(MapColor.f_283772_)));
        YELLOW_CHICKEN_EGG_CRATE = BLOCKS.register( "yellow_chicken_egg_crate", () -> new Block(BlockBehaviour.Properties.m_60926_(IncubationBlocks.CHICKEN_EGG_CRATE.get()).m_284180_(MapColor.f_283832_)));
        ORANGE_CHICKEN_EGG_CRATE = BLOCKS.register( "orange_chicken_egg_crate", () -> new Block(BlockBehaviour.Properties.m_60926_(IncubationBlocks.CHICKEN_EGG_CRATE.get()).m_284180_(MapColor.f_283750_)));
        PINK_CHICKEN_EGG_CRATE = BLOCKS.register( "pink_chicken_egg_crate", () -> new Block(BlockBehaviour.Properties.m_60926_(IncubationBlocks.CHICKEN_EGG_CRATE.get()).m_284180_(MapColor.f_283765_)));
        PURPLE_CHICKEN_EGG_CRATE = BLOCKS.register( "purple_chicken_egg_crate", () -> new Block(BlockBehaviour.Properties.m_60926_(IncubationBlocks.CHICKEN_EGG_CRATE.get()).m_284180_(MapColor.f_283889_)));
        LIME_CHICKEN_EGG_CRATE = BLOCKS.register("lime_chicken_egg_crate",  () -> new Block(BlockBehaviour.Properties.m_60926_(IncubationBlocks.CHICKEN_EGG_CRATE.get()).m_284180_(MapColor.f_283916_)));
    }
}
