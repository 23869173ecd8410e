/*
 * Stand-in for Incubation's mod class: attaches its registry helper to the mod bus.
 */
package com.teamabnormals.incubation.core;

import com.teamabnormals.blueprint.core.util.registry.RegistryHelper;

import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("incubation")
public class Incubation {
    public static final RegistryHelper REGISTRY_HELPER = new RegistryHelper("incubation");

    public Incubation() {
        REGISTRY_HELPER.register(FMLJavaModLoadingContext.get().getModEventBus());
    }
}
