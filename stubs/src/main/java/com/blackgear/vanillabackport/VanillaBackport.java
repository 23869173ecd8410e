/*
 * Stand-in for Vanilla Backport's mod class: registers its items.
 */
package com.blackgear.vanillabackport;

import com.blackgear.vanillabackport.common.registries.items.ModItems;

import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("vanillabackport")
public class VanillaBackport {
    public VanillaBackport() {
        ModItems.ITEMS.register(FMLJavaModLoadingContext.get().getModEventBus());
    }
}
