/*
 * Stand-in for the game's goal selector (plain): the goals with their priorities.
 */
package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class GoalSelector {
    private final List<Map.Entry<Integer, Goal>> goals = new ArrayList<>();

    /** Adds the goal at the priority. */
    public void m_25352_(int priority, Goal goal) {
        goals.add(Map.entry(priority, goal));
    }

    public List<Map.Entry<Integer, Goal>> getAvailableGoals() {
        return goals;
    }
}
