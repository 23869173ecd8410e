/*
 * Stand-in for the game's read view of a level.
 */
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public interface LevelReader {
    /** The block state at the position. */
    BlockState m_8055_(BlockPos pos);
}
