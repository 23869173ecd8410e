/*
 * Stand-in for Blueprint's block sub-helper (plain): a DeferredRegister of blocks in the mod's namespace.
 */
package com.teamabnormals.blueprint.core.util.registry;

import java.util.function.Supplier;

import net.minecraft.world.level.block.Block;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class BlockSubRegistryHelper {
    private final DeferredRegister<Block> blocks;

    public BlockSubRegistryHelper(String modId) {
        this.blocks = DeferredRegister.create(ForgeRegistries.BLOCKS, modId);
    }

    public RegistryObject<Block> createBlockNoItem(String name, Supplier<? extends Block> supplier) {
        return blocks.register(name, supplier);
    }

    void register(IEventBus bus) {
        blocks.register(bus);
    }
}
