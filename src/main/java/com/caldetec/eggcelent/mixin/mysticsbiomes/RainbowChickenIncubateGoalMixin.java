/*
 * Appends nest_egg's incubation goal to the rainbow chicken's goals at the end of its goal
 * registration, passing the chicken itself as the EggLayer the goal works with.
 */
package com.caldetec.eggcelent.mixin.mysticsbiomes;

import com.davigj.nest_egg.common.entity.ai.goal.IncubateGoal;
import com.mysticsbiomes.common.entity.RainbowChicken;
import com.teamabnormals.blueprint.core.api.EggLayer;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * 将 nest_egg 的 IncubateGoal 以优先级 2 添加到 RainbowChicken 的 goal 列表中。
 */
@Mixin(RainbowChicken.class)
public abstract class RainbowChickenIncubateGoalMixin extends Animal {

    protected RainbowChickenIncubateGoalMixin(EntityType<? extends Animal> type, Level level) {
        super(type, level);
    }

    @Inject(method = "registerGoals", at = @At("TAIL"))
    private void eggcelent$addIncubateGoal(CallbackInfo ci) {
        // The EggLayer cast holds because RainbowChickenNestMixin makes RainbowChicken implement
        // EggLayer, and the plugin applies this mixin only when mysticsbiomes and incubation are
        // loaded, the same mods that mixin needs.
        this.f_21345_.m_25352_(2, new IncubateGoal((EggLayer) this, 0.25D));
    }
}
