/*
 * Entry point that Forge builds at load time: it takes the mod event bus and hands it, in order,
 * to the shared Blueprint registry helper, the optional compat registrations, a listener for the
 * chicken egg variant datapack registry, and the creative tab setup.
 */
package com.caldetec.eggcelent;

import com.caldetec.eggcelent.registry.ChickenEggVariantRegistry;
import com.caldetec.eggcelent.tab.EggcelentCreativeTab;
import com.teamabnormals.blueprint.core.util.registry.RegistryHelper;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod(EggcelentMod.MODID)
public class EggcelentMod {

    public static final String MODID = "eggcelent";
    public static final RegistryHelper EGGCELENT_HELPER = new RegistryHelper(MODID);

    public EggcelentMod() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();

        EGGCELENT_HELPER.register(modEventBus);
        EggcelentCompat.init(modEventBus);
        modEventBus.addListener(ChickenEggVariantRegistry::registerDatapackRegistry);

        EggcelentCreativeTab.init(modEventBus);
    }
}
