package com.caldetec.eggcelent.mixin.nestegg;

import com.davigj.nest_egg.common.entity.ai.goal.IncubateGoal;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;
import com.mysticsbiomes.common.entity.RainbowChicken;
import com.mysticsbiomes.init.MysticItems;
import com.teamabnormals.blueprint.core.api.EggLayer;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;

/**
 * Post-hatch companion to {@link IncubateGoalMixin}: after {@code hatchEgg}
 * runs, nearby baby {@link RainbowChicken}s get the {@link RainbowChicken.Color}
 * that matches the parent's egg, so a purple parent produces a purple chick. Babies that
 * were already there keep their color.
 */
@Mixin(value = IncubateGoal.class, remap = false)
public abstract class IncubateGoalMysticHatchMixin {

    @Shadow protected EggLayer eggLayer;

    /**
     * Wrap the {@code hatchEgg} call so we can grab the parent's color, let
     * hatchEgg run, and then recolor the freshly-hatched babies.
     *
     * <p>Eggs that match none of the known colored eggs map to YELLOW.
     */
    @WrapOperation(method = "onReachedTarget",
            at = @At(value = "INVOKE",
                    target = "Lcom/davigj/nest_egg/common/entity/ai/goal/IncubateGoal;hatchEgg(Lnet/minecraft/world/level/block/state/BlockState;Lnet/minecraft/world/level/Level;)V"),
            remap = false)
    private void eggcelent$hatchWithMysticColor(IncubateGoal self, BlockState state, Level level,
                                                Operation<Void> original) {
        // Null means the babies are left alone. It stays null for any egg layer that is not a
        // RainbowChicken.
        RainbowChicken.Color rainbowColor = null;
        List<RainbowChicken> olderChicks = new ArrayList<>();
        if (eggLayer instanceof RainbowChicken) {
            // The color is read before hatchEgg runs, from the layer's own getEggItem, which this
            // class does not redirect.
            rainbowColor = colorFromEgg(eggLayer.getEggItem());
            olderChicks.addAll(level.m_6443_(RainbowChicken.class, ((Animal) eggLayer).m_20191_().m_82400_(1.0), e -> e.m_6162_()));
        }
        // hatchEgg always runs, whatever the parent type.
        original.call(self, state, level);

        if (rainbowColor == null) {
            return;
        }
        final RainbowChicken.Color finalColor = rainbowColor;
        Animal mob = (Animal) eggLayer;
        // Only the babies that hatchEgg just added get the color captured above.
        level.m_6443_(RainbowChicken.class, mob.m_20191_().m_82400_(1.0), e -> e.m_6162_() && !olderChicks.contains(e))
                .forEach(chick -> chick.setColor(finalColor));
    }

    /**
     * Items are compared by identity. Any other item maps to YELLOW, so a RainbowChicken parent
     * always leads to a recolor.
     */
    private static RainbowChicken.Color colorFromEgg(Item egg) {
        if (egg == MysticItems.PINK_EGG.get()) return RainbowChicken.Color.PINK;
        if (egg == MysticItems.PURPLE_EGG.get()) return RainbowChicken.Color.PURPLE;
        if (egg == MysticItems.ORANGE_EGG.get()) return RainbowChicken.Color.ORANGE;
        if (egg == MysticItems.CYAN_EGG.get()) return RainbowChicken.Color.CYAN;
        if (egg == MysticItems.LIME_EGG.get()) return RainbowChicken.Color.LIME;
        return RainbowChicken.Color.YELLOW;
    }
}
