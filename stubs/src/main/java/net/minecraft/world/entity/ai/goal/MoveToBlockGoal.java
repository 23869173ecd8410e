/*
 * Stand-in for the game's goal of going to a block (plain): canUse takes the first valid target
 * within range of the mob as f_25602_; the mob is not moved.
 */
package net.minecraft.world.entity.ai.goal;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.level.LevelReader;

public abstract class MoveToBlockGoal extends Goal {
    /** The mob. */
    protected final PathfinderMob f_25598_;
    /** The target block. */
    protected BlockPos f_25602_ = BlockPos.ZERO;
    private final int range;

    public MoveToBlockGoal(PathfinderMob mob, double speed, int range) {
        this.f_25598_ = mob;
        this.range = range;
    }

    @Override
    public boolean canUse() {
        BlockPos origin = f_25598_.blockPosition();
        for (int dx = -range; dx <= range; dx++) {
            for (int dy = -1; dy <= 1; dy++) {
                for (int dz = -range; dz <= range; dz++) {
                    BlockPos pos = origin.offset(dx, dy, dz);
                    if (isValidTarget(f_25598_.m_9236_(), pos)) {
                        f_25602_ = pos;
                        return true;
                    }
                }
            }
        }
        return false;
    }

    protected abstract boolean isValidTarget(LevelReader level, BlockPos pos);
}
