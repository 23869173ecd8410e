/*
 * Stand-in for Nest Egg's incubating goal (plain): a layer targets a filled nest holding its own egg;
 * on reaching it, hatchEgg puts a baby of the layer's type beside it and empties the nest.
 */
package com.davigj.nest_egg.common.entity.ai.goal;

import com.teamabnormals.blueprint.core.api.EggLayer;
import com.teamabnormals.incubation.common.block.BirdNestBlock;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.ai.goal.MoveToBlockGoal;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.state.BlockState;

public class IncubateGoal extends MoveToBlockGoal {
    protected EggLayer eggLayer;

    public IncubateGoal(EggLayer eggLayer, double speed) {
        super((PathfinderMob) eggLayer, speed, 8);
        this.eggLayer = eggLayer;
    }

    @Override
    protected boolean isValidTarget(LevelReader level, BlockPos pos) {
        return level.m_8055_(pos.m_7494_()).m_60734_() instanceof BirdNestBlock nest && nest.getEgg() == eggLayer.getEggItem();
    }

    /**
     * Hatches on every tick that the nest above the target still holds the layer's egg, without
     * moving the mob there first, unlike Nest Egg's goal, which hatches once the mob reaches the
     * nest.
     */
    @Override
    public void tick() {
        Item egg = eggLayer.getEggItem();
        if (f_25598_.m_9236_().m_8055_(f_25602_.m_7494_()).m_60734_() instanceof BirdNestBlock nest && nest.getEgg() == egg) {
            onReachedTarget();
        }
    }

    protected void onReachedTarget() {
        Level level = f_25598_.m_9236_();
        this.hatchEgg(level.m_8055_(f_25602_.m_7494_()), level);
    }

    protected void hatchEgg(BlockState state, Level level) {
        Entity baby = f_25598_.m_6095_().create(level);
        ((Animal) baby).setBaby(true);
        baby.copyPosition(f_25598_);
        level.addFreshEntity(baby);
        level.setBlock(f_25602_.m_7494_(), ((BirdNestBlock) state.m_60734_()).getEmptyNest().defaultBlockState());
    }
}
