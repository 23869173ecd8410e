/*
 * Stand-in for Mystic's Biomes' mod class: registers its items.
 */
package com.mysticsbiomes;

import com.mysticsbiomes.init.MysticItems;

import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("mysticsbiomes")
public class MysticsBiomes {
    public MysticsBiomes() {
        MysticItems.ITEMS.register(FMLJavaModLoadingContext.get().getModEventBus());
    }
}
