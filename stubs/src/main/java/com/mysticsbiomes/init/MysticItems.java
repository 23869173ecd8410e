/*
 * Stand-in for Mystic's Biomes' items: the six coloured eggs.
 */
package com.mysticsbiomes.init;

import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class MysticItems {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "mysticsbiomes");

    public static final RegistryObject<Item> YELLOW_EGG = ITEMS.register("yellow_egg", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> PINK_EGG = ITEMS.register("pink_egg", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> ORANGE_EGG = ITEMS.register("orange_egg", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> PURPLE_EGG = ITEMS.register("purple_egg", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> CYAN_EGG = ITEMS.register("cyan_egg", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> LIME_EGG = ITEMS.register("lime_egg", () -> new Item(new Item.Properties()));
}
