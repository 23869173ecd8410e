/*
 * Turns the rainbow chicken into an EggLayer for incubation's nesting: a lay-egg-in-nest goal is
 * appended at the end of goal registration, and the EggLayer methods are backed by the chicken's
 * own eggTime field, color and a fixed sound. Anything that drives the chicken through EggLayer
 * therefore reads and writes the same eggTime counter the chicken itself uses.
 */
package com.caldetec.eggcelent.mixin.mysticsbiomes;

import com.mysticsbiomes.common.entity.RainbowChicken;
import com.mysticsbiomes.init.MysticItems;
import com.teamabnormals.blueprint.core.api.EggLayer;
import com.teamabnormals.incubation.common.entity.ai.goal.LayEggInNestGoal;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * 让 RainbowChicken 实现 EggLayer，并添加 incubation 的 LayEggInNestGoal，
 * 使其可以使用巢机制。蛋类型由其颜色决定。
 */
@Mixin(RainbowChicken.class)
public abstract class RainbowChickenNestMixin extends Animal implements EggLayer {

    protected RainbowChickenNestMixin(EntityType<? extends Animal> type, Level level) {
        super(type, level);
    }

    @Inject(method = "registerGoals", at = @At("TAIL"))
    private void eggcelent$addLayEggInNestGoal(CallbackInfo ci) {
        // Priority 3 here, while the incubate goal from RainbowChickenIncubateGoalMixin is added
        // at priority 2.
        this.f_21345_.m_25352_(3, new LayEggInNestGoal((RainbowChicken) (Object) this, 0.25D));
    }

    /**
     * 返回 RainbowChicken 的 eggTime。
     */
    @Override
    public int getEggTimer() {
        // The (Object) cast is needed because the compiler sees this as the mixin class; once the
        // mixin is merged into RainbowChicken at runtime, the cast succeeds.
        return ((RainbowChicken) (Object) this).eggTime;
    }

    /**
     * 设置 RainbowChicken 的 eggTime。
     */
    @Override
    public void setEggTimer(int time) {
        ((RainbowChicken) (Object) this).eggTime = time;
    }

    @Override
    public boolean isBirdJockey() {
        return false;
    }

    /**
     * 返回与颜色对应的蛋物品，未知颜色为黄色蛋。
     */
    @Override
    public Item getEggItem() {
        return switch (((RainbowChicken) (Object) this).getColor()) {
            case PINK -> MysticItems.PINK_EGG.get();
            case PURPLE -> MysticItems.PURPLE_EGG.get();
            case ORANGE -> MysticItems.ORANGE_EGG.get();
            case CYAN -> MysticItems.CYAN_EGG.get();
            case LIME -> MysticItems.LIME_EGG.get();
            default -> MysticItems.YELLOW_EGG.get();
        };
    }

    /**
     * 产蛋间隔：6000–11999 ticks。
     */
    @Override
    public int getNextEggTime(RandomSource random) {
        // A draw of 0 gives 6000, and a draw of 5999 gives 11999.
        return random.m_188503_(6000) + 6000;
    }

    @Override
    public SoundEvent getEggLayingSound() {
        return SoundEvents.f_11752_;
    }
}
