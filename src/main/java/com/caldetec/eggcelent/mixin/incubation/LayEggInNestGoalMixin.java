/*
 * Adapts the incubation mod's nest-laying goal so that chickens seek, validate and fill nests
 * using their variant egg instead of the layer's default egg item. Both egg-item lookups, in tick
 * and isValidTarget, are rerouted through ChickenVariantEggHelper. The added checks share
 * lacksNest, which rejects empty nests that have no filled form for that egg. isValidTarget can
 * only be narrowed to false, never widened, and tick returns early while the target nest cannot
 * take the egg.
 */
package com.caldetec.eggcelent.mixin.incubation;

import com.caldetec.eggcelent.util.ChickenVariantEggHelper;
import com.teamabnormals.blueprint.core.api.EggLayer;
import com.teamabnormals.incubation.common.block.EmptyNestBlock;
import com.teamabnormals.incubation.common.entity.ai.goal.LayEggInNestGoal;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.goal.MoveToBlockGoal;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.state.BlockState;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(LayEggInNestGoal.class)
public abstract class LayEggInNestGoalMixin extends MoveToBlockGoal {
    /**
     * The goal's egg layer, read by lacksNest because the inject handlers receive no EggLayer
     * argument.
     */
    @Shadow
    @Final
    private EggLayer eggLayer;

    /**
     * Exists only to satisfy the MoveToBlockGoal superclass so the abstract mixin class compiles;
     * it passes its arguments straight through.
     */
    protected LayEggInNestGoalMixin(PathfinderMob mob, double speed, int range) {
        super(mob, speed, range);
    }

    /**
     * Every getEggItem call inside tick yields the variant egg, so tick works with the same egg
     * that lacksNest checked.
     */
    @Redirect(method = "tick", at = @At(value = "INVOKE", target = "Lcom/teamabnormals/blueprint/core/api/EggLayer;getEggItem()Lnet/minecraft/world/item/Item;"))
    private Item eggcelent$redirectGetEggItemTick(EggLayer eggLayer) {
        return ChickenVariantEggHelper.getVariantEgg(eggLayer);
    }

    /**
     * Same rerouting for isValidTarget, so the original target check and the nest check below
     * agree on one egg item.
     */
    @Redirect(method = "isValidTarget", at = @At(value = "INVOKE", target = "Lcom/teamabnormals/blueprint/core/api/EggLayer;getEggItem()Lnet/minecraft/world/item/Item;"))
    private Item eggcelent$redirectGetEggItemValidTarget(EggLayer eggLayer) {
        return ChickenVariantEggHelper.getVariantEgg(eggLayer);
    }

    /** Variant chickens can only use nests that hold their own variant egg. */
    @Inject(method = "isValidTarget", at = @At("RETURN"), cancellable = true)
    private void eggcelent$requireMatchingNest(LevelReader level, BlockPos pos, CallbackInfoReturnable<Boolean> cir) {
        // Runs after the original check, and only a true result is re-examined. A target already
        // rejected stays rejected, and lacksNest is skipped for it.
        if (cir.getReturnValueZ() && eggcelent$lacksNest(level.m_8055_(pos.m_7494_()))) {
            cir.setReturnValue(false);
        }
    }

    /** Skips the tick while the targeted nest has no filled form for this chicken's variant egg. */
    @Inject(method = "tick", at = @At("HEAD"), cancellable = true)
    private void eggcelent$skipTickWithoutMatchingNest(CallbackInfo ci) {
        // Cancelling at HEAD skips the whole original tick, including its getEggItem call, for
        // this tick only; the check repeats on the next tick.
        if (eggcelent$lacksNest(this.f_25598_.m_9236_().m_8055_(this.f_25602_.m_7494_()))) {
            ci.cancel();
        }
    }

    /**
     * True only when the block is an EmptyNestBlock whose getNest returns null for the variant
     * egg; any other block yields false, leaving the original logic to decide. Example: if a
     * chicken's variant egg has no nest mapping, an empty nest reports true here and is refused.
     */
    private boolean eggcelent$lacksNest(BlockState state) {
        return state.m_60734_() instanceof EmptyNestBlock nest
                && nest.getNest(ChickenVariantEggHelper.getVariantEgg(this.eggLayer)) == null;
    }
}
