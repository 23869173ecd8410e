/*
 * Stand-in for Vanilla Backport's items: the blue egg (cold chickens) and the brown egg (warm chickens).
 */
package com.blackgear.vanillabackport.common.registries.items;

import com.blackgear.vanillabackport.common.level.entities.mob.animal.chicken.ChickenVariants;
import com.blackgear.vanillabackport.common.level.items.VariantEggItem;

import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModItems {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "vanillabackport");

    public static final RegistryObject<Item> BLUE_EGG = ITEMS.register("blue_egg", () -> new VariantEggItem(ChickenVariants.COLD, new Item.Properties()));
    public static final RegistryObject<Item> BROWN_EGG = ITEMS.register("brown_egg", () -> new VariantEggItem(ChickenVariants.WARM, new Item.Properties()));
}
