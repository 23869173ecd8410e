/*
 * Changes the item a chicken spawns during aiStep based on its ChickenVariant. The variant is
 * looked up in ChickenVariants.REGISTRIES and its id string is parsed. A cold id spawns the blue
 * egg, a warm id spawns the brown egg, and any other parsed id spawns Items.f_42521_. Chickens
 * without variant data, or whose id does not parse, spawn the item that aiStep passed in.
 */
package com.caldetec.eggcelent.mixin.vanillabackport;

import com.blackgear.vanillabackport.common.api.modules.mob_variant.VariantDataHolder;
import com.blackgear.vanillabackport.common.api.modules.mob_variant.VariantUtils;
import com.blackgear.vanillabackport.common.level.entities.mob.animal.chicken.ChickenVariant;
import com.blackgear.vanillabackport.common.level.entities.mob.animal.chicken.ChickenVariants;
import com.blackgear.vanillabackport.common.registries.items.ModItems;
import com.caldetec.eggcelent.registry.ChickenVariantClassifier;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;

import java.util.Optional;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.animal.Chicken;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ItemLike;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

/**
 * Wraps the chicken's spawnAtLocation(ItemLike) call in aiStep to drop the blue egg (cold),
 * the brown egg (warm), or a fixed vanilla item (other variants) based on the ChickenVariant identifier.
 */
@Mixin(Chicken.class)
public abstract class ChickenEggDropMixin {

    /**
     * Every spawnAtLocation(ItemLike) call inside aiStep goes through this wrapper, and the
     * replacement item is still spawned through the original operation.
     */
    @WrapOperation(method = "aiStep", at = @At(value = "INVOKE",
            target = "Lnet/minecraft/world/entity/animal/Chicken;spawnAtLocation(Lnet/minecraft/world/level/ItemLike;)Lnet/minecraft/world/entity/item/ItemEntity;"))
    private ItemEntity eggcelent$wrapSpawnEgg(Chicken instance, ItemLike item, Operation<ItemEntity> original) {
        // The unchecked cast relies on the chicken implementing VariantDataHolder at runtime.
        Optional<ChickenVariant> variantOpt = ((VariantDataHolder<ChickenVariant>) this).getVariantData();
        if (variantOpt.isPresent()) {
            String variantIdStr = VariantUtils.getID(ChickenVariants.REGISTRIES, variantOpt.get());
            ResourceLocation variantId = ResourceLocation.m_135820_(variantIdStr);

            if (variantId != null) {
                // Cold is checked before warm, so an id that the classifier reports as both drops
                // the blue egg.
                if (ChickenVariantClassifier.isColdVariant(variantId)) {
                    return original.call(instance, ModItems.BLUE_EGG.get());
                } else if (ChickenVariantClassifier.isWarmVariant(variantId)) {
                    return original.call(instance, ModItems.BROWN_EGG.get());
                } else {
                    // Any parsed id that is neither cold nor warm replaces the original item with
                    // Items.f_42521_ rather than keeping the argument.
                    return original.call(instance, Items.f_42521_);
                }
            }
        }

        // This is reached only when there is no variant data or the id did not parse, and in that
        // case the item chosen by aiStep is kept.
        return original.call(instance, item);
    }
}
