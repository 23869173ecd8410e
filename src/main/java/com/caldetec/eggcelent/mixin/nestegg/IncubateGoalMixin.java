/*
 * Replaces the egg item that IncubateGoal reads from its egg layer in both tick and isValidTarget
 * with the item ChickenVariantEggHelper returns for that layer.
 */
package com.caldetec.eggcelent.mixin.nestegg;

import com.caldetec.eggcelent.util.ChickenVariantEggHelper;
import com.davigj.nest_egg.common.entity.ai.goal.IncubateGoal;
import com.teamabnormals.blueprint.core.api.EggLayer;

import net.minecraft.world.item.Item;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

/**
 * Redirects IncubateGoal's egg lookups in {@code tick} and {@code isValidTarget}
 * so the egg item follows the egg layer's variant.
 */
@Mixin(IncubateGoal.class)
public abstract class IncubateGoalMixin {

    /**
     * Each getEggItem call on the egg layer inside tick is redirected, and the layer it would have
     * been called on is passed in as the argument.
     */
    @Redirect(method = "tick",
            at = @At(value = "INVOKE",
                    target = "Lcom/teamabnormals/blueprint/core/api/EggLayer;getEggItem()Lnet/minecraft/world/item/Item;"))
    private Item eggcelent$redirectGetEggItemTick(EggLayer eggLayer) {
        return ChickenVariantEggHelper.getVariantEgg(eggLayer);
    }

    /**
     * This mirrors the tick redirect, so target validation and tick both take their egg item from
     * the same helper call.
     */
    @Redirect(method = "isValidTarget",
            at = @At(value = "INVOKE",
                    target = "Lcom/teamabnormals/blueprint/core/api/EggLayer;getEggItem()Lnet/minecraft/world/item/Item;"))
    private Item eggcelent$redirectGetEggItemValidTarget(EggLayer eggLayer) {
        return ChickenVariantEggHelper.getVariantEgg(eggLayer);
    }
}
