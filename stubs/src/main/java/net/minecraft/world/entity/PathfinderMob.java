/*
 * Stand-in for the game's mob (plain): builds its goal selector and calls registerGoals when constructed.
 */
package net.minecraft.world.entity;

import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.level.Level;

public abstract class PathfinderMob extends Entity {
    /** The goal selector. */
    public final GoalSelector f_21345_ = new GoalSelector();

    protected PathfinderMob(EntityType<? extends PathfinderMob> type, Level level) {
        super(type, level);
        registerGoals();
    }

    protected void registerGoals() {
    }
}
