/*
 * Stand-in for Blueprint's RegistryHelper (plain): a mod's block sub-helper, attached to the mod bus.
 */
package com.teamabnormals.blueprint.core.util.registry;

import net.minecraftforge.eventbus.api.IEventBus;

public class RegistryHelper {
    private final BlockSubRegistryHelper blockSubHelper;

    public RegistryHelper(String modId) {
        this.blockSubHelper = new BlockSubRegistryHelper(modId);
    }

    public BlockSubRegistryHelper getBlockSubHelper() {
        return blockSubHelper;
    }

    public void register(IEventBus bus) {
        blockSubHelper.register(bus);
    }
}
