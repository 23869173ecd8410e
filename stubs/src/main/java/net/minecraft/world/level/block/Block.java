/*
 * Stand-in for the game's block (plain): one state per block.
 */
package net.minecraft.world.level.block;

import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class Block extends BlockBehaviour implements ItemLike {
    /**
     * One state; the game's block can have many.
     */
    private final BlockState defaultState = new BlockState(this);

    public Block(Properties properties) {
        super(properties);
    }

    public BlockState defaultBlockState() {
        return defaultState;
    }
}
