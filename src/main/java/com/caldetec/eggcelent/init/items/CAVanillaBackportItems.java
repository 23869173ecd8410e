/*
 * Registers block items for the brown and blue egg crate blocks in the "eggcelent" namespace,
 * using the same deferred pattern: init() fills the holders, and each supplier reads its block
 * from CAVanillaBackportBlocks only when the item registry is populated.
 */
package com.caldetec.eggcelent.init.items;

import com.caldetec.eggcelent.init.blocks.CAVanillaBackportBlocks;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class CAVanillaBackportItems
{
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "eggcelent");

    /**
     * Null until init() is called.
     */
    public static RegistryObject<Item> BROWN_CHICKEN_EGG_CRATE_ITEM;
    public static RegistryObject<Item> BLUE_CHICKEN_EGG_CRATE_ITEM;

    public static void init()
    {
        BROWN_CHICKEN_EGG_CRATE_ITEM = ITEMS.register("brown_chicken_egg_crate", () -> new BlockItem(CAVanillaBackportBlocks.BROWN_CHICKEN_EGG_CRATE.get(), new Item.Properties()));
        BLUE_CHICKEN_EGG_CRATE_ITEM = ITEMS.register("blue_chicken_egg_crate", () -> new BlockItem(CAVanillaBackportBlocks.BLUE_CHICKEN_EGG_CRATE.get(), new Item.Properties()));
    }
}
