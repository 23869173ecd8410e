/*
 * Stand-in for Incubation's goal of laying in a nest (plain): a layer with an egg targets an empty
 * nest; once its egg timer has run out, tick fills the nest with its egg and restarts the timer.
 */
package com.teamabnormals.incubation.common.entity.ai.goal;

import com.teamabnormals.blueprint.core.api.EggLayer;
import com.teamabnormals.incubation.common.block.EmptyNestBlock;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.ai.goal.MoveToBlockGoal;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;

public class LayEggInNestGoal extends MoveToBlockGoal {
    private final EggLayer eggLayer;

    public LayEggInNestGoal(Animal mob, double speed) {
        super(mob, speed, 8);
        this.eggLayer = (EggLayer) mob;
    }

    @Override
    protected boolean isValidTarget(LevelReader level, BlockPos pos) {
        return eggLayer.getEggItem() != null && level.m_8055_(pos.m_7494_()).m_60734_() instanceof EmptyNestBlock;
    }

    @Override
    public void tick() {
        Level level = f_25598_.m_9236_();
        BlockPos nestPos = f_25602_.m_7494_();
        if (eggLayer.getEggTimer() <= 0 && level.m_8055_(nestPos).m_60734_() instanceof EmptyNestBlock nest) {
            level.setBlock(nestPos, nest.getNest(eggLayer.getEggItem()).defaultBlockState());
            eggLayer.setEggTimer(eggLayer.getNextEggTime(level.f_46441_));
        }
    }
}
