/*
 * Stand-in for Incubation's blocks: the empty hay and twig nests, the chicken egg crate, and the
 * nests' settings.
 */
package com.teamabnormals.incubation.core.registry;

import com.teamabnormals.blueprint.core.util.registry.BlockSubRegistryHelper;
import com.teamabnormals.incubation.common.block.EmptyNestBlock;
import com.teamabnormals.incubation.core.Incubation;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.registries.RegistryObject;

public class IncubationBlocks {
    public static final BlockSubRegistryHelper HELPER = Incubation.REGISTRY_HELPER.getBlockSubHelper();

    public static final RegistryObject<Block> HAY_NEST = HELPER.createBlockNoItem("hay_nest", () -> new EmptyNestBlock(IncubationProperties.HAY_NEST));
    public static final RegistryObject<Block> TWIG_NEST = HELPER.createBlockNoItem("twig_nest", () -> new EmptyNestBlock(IncubationProperties.TWIG_NEST));
    /**
     * In Incubation the egg crate is a placeable block with its own item, but this stub registers
     * it without one.
     */
    public static final RegistryObject<Block> CHICKEN_EGG_CRATE = HELPER.createBlockNoItem("chicken_egg_crate", () -> new Block(BlockBehaviour.Properties.of().strength(1.5F)));

    public static final class IncubationProperties {
        public static final BlockBehaviour.Properties HAY_NEST = BlockBehaviour.Properties.of().strength(0.5F);
        public static final BlockBehaviour.Properties TWIG_NEST = BlockBehaviour.Properties.of().strength(0.4F);
    }
}
