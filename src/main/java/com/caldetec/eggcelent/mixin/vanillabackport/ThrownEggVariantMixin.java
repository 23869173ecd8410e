/*
 * Gives the ThrownEgg created in EggItem.use a random temperate ChickenVariant just before it is
 * added to the level. The classifier picks an id using level.f_46441_. That id is looked up in
 * ChickenVariants.REGISTRIES and stored through the egg's VariantDataHolder. The entity is added
 * through the original call in every case, so a missing id, registry entry or holder only leaves
 * the egg's variant data untouched.
 */
package com.caldetec.eggcelent.mixin.vanillabackport;

import com.blackgear.vanillabackport.common.api.modules.mob_variant.VariantDataHolder;
import com.blackgear.vanillabackport.common.level.entities.mob.animal.chicken.ChickenVariant;
import com.blackgear.vanillabackport.common.level.entities.mob.animal.chicken.ChickenVariants;
import com.caldetec.eggcelent.registry.ChickenVariantClassifier;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;

import java.util.Optional;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.ThrownEgg;
import net.minecraft.world.item.EggItem;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

/**
 * Intercepts ThrownEgg entity creation in EggItem.use() to assign a random temperate variant.
 */
@Mixin(EggItem.class)
public abstract class ThrownEggVariantMixin {

    @WrapOperation(method = "use", at = @At(value = "INVOKE",
            target = "Lnet/minecraft/world/level/Level;addFreshEntity(Lnet/minecraft/world/entity/Entity;)Z"))
    private boolean eggcelent$wrapAddFreshEntity(Level level, Entity entity,
                                                  Operation<Boolean> original,
                                                  Level levelArg, Player player, InteractionHand hand) {
        // This is skipped when level.f_46443_ is true or the entity is not a ThrownEgg. The
        // variant is set before addFreshEntity so that it is already in place when the entity
        // joins the level.
        if (!level.f_46443_ && entity instanceof ThrownEgg thrownEgg) {
            Optional<ResourceLocation> randomId =
                    ChickenVariantClassifier.randomTemperateVariant(level.f_46441_);
            randomId.ifPresent(id -> {
                ChickenVariant chosen = ChickenVariants.REGISTRIES.get(id);
                // A null registry lookup is ignored, which leaves the holder as it was.
                if (chosen != null) {
                    VariantDataHolder.getHolder(thrownEgg).ifPresent(holder -> holder.setVariantData(chosen));
                }
            });
        }

        return original.call(level, entity);
    }
}
