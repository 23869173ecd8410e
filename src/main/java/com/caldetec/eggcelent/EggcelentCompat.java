/*
 * Registers optional cross-mod blocks and items, each set only when its partner mod and Incubation
 * are both loaded. Each branch first loads Incubation's block class, then attaches its deferred
 * registers to the mod bus, then fills them.
 */
package com.caldetec.eggcelent;

import com.caldetec.eggcelent.init.blocks.CAMysticBlocks;
import com.caldetec.eggcelent.init.blocks.CAVanillaBackportBlocks;
import com.caldetec.eggcelent.init.items.CAMysticItems;
import com.caldetec.eggcelent.init.items.CAVanillaBackportItems;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModList;

public class EggcelentCompat {
    public static void init(IEventBus modEventBus) {
        // Mystic's Biomes compat - skip if either mod is missing
        if (ModList.get().isLoaded("mysticsbiomes") && ModList.get().isLoaded("incubation")) {
            // Make sure Incubation's block registry class is loaded first
            try {
                // forName initializes the class, running its static setup before the registration
                // suppliers reference it; a missing class is ignored and registration still goes
                // ahead.
                Class.forName("com.teamabnormals.incubation.core.registry.IncubationBlocks");
            } catch (ClassNotFoundException e) {}
            CAMysticBlocks.BLOCKS.register(modEventBus);
            CAMysticBlocks.init();
            CAMysticItems.ITEMS.register(modEventBus);
            CAMysticItems.init();
        }

        // Vanilla Backport compat
        if (ModList.get().isLoaded("vanillabackport") && ModList.get().isLoaded("incubation")) {
            try {
                Class.forName("com.teamabnormals.incubation.core.registry.IncubationBlocks");
            } catch (ClassNotFoundException e) {}
            // Same order as the branch above; both branches can run in one session, each with its
            // own registers.
            CAVanillaBackportBlocks.BLOCKS.register(modEventBus);
            CAVanillaBackportBlocks.init();
            CAVanillaBackportItems.ITEMS.register(modEventBus);
            CAVanillaBackportItems.init();
        }
    }
}
