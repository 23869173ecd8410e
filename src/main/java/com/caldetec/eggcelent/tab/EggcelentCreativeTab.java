/*
 * Adds the egg crate items of each optional integration to a creative tab, but only when both the
 * matching mod and the incubation mod are loaded. init must be called with the mod event bus. Each
 * registered listener then filters tab-build events down to one tab and appends its items in a
 * fixed order.
 */
package com.caldetec.eggcelent.tab;

import com.caldetec.eggcelent.init.items.CAMysticItems;
import com.caldetec.eggcelent.init.items.CAVanillaBackportItems;

import net.minecraft.world.item.CreativeModeTabs;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModList;

public class EggcelentCreativeTab
{
    public static void init(IEventBus modEventBus)
    {
        // The two integrations are checked independently, so either listener, both or neither may
        // be registered.
        if (ModList.get().isLoaded("mysticsbiomes") && ModList.get().isLoaded("incubation"))
        {
            modEventBus.addListener(EggcelentCreativeTab::addMysticItems);
        }
        if (ModList.get().isLoaded("vanillabackport") && ModList.get().isLoaded("incubation"))
        {
            modEventBus.addListener(EggcelentCreativeTab::addVanillaBackportItems);
        }
    }

    private static void addMysticItems(BuildCreativeModeTabContentsEvent event)
    {
        // The event fires for every tab being built; returning early leaves all other tabs
        // untouched.
        if (event.getTabKey() != CreativeModeTabs.f_256776_)
        {
            return;
        }
        event.accept(CAMysticItems.ORANGE_CHICKEN_EGG_CRATE_ITEM);
        event.accept(CAMysticItems.YELLOW_CHICKEN_EGG_CRATE_ITEM);
        event.accept(CAMysticItems.PINK_CHICKEN_EGG_CRATE_ITEM);
        event.accept(CAMysticItems.PURPLE_CHICKEN_EGG_CRATE_ITEM);
        event.accept(CAMysticItems.LIME_CHICKEN_EGG_CRATE_ITEM);
        event.accept(CAMysticItems.CYAN_CHICKEN_EGG_CRATE_ITEM);
    }

    private static void addVanillaBackportItems(BuildCreativeModeTabContentsEvent event)
    {
        if (event.getTabKey() != CreativeModeTabs.f_256776_)
        {
            return;
        }
        // Items are listed in the tab in the order they are accepted.
        event.accept(CAVanillaBackportItems.BROWN_CHICKEN_EGG_CRATE_ITEM);
        event.accept(CAVanillaBackportItems.BLUE_CHICKEN_EGG_CRATE_ITEM);
    }
}
