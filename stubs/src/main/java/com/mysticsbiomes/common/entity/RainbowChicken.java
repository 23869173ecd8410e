/*
 * Stand-in for Mystic's Biomes' rainbow chicken (plain): a colour and an egg timer.
 */
package com.mysticsbiomes.common.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.level.Level;

public class RainbowChicken extends Animal {
    public int eggTime = 6000;
    private Color color = Color.YELLOW;

    public RainbowChicken(EntityType<? extends RainbowChicken> type, Level level) {
        super(type, level);
    }

    /**
     * Registers no goals of its own in this stub, unlike Mystic's Biomes' rainbow chicken, which
     * moves about by its own goals.
     */
    @Override
    protected void registerGoals() {
        super.registerGoals();
    }

    public Color getColor() {
        return color;
    }

    public void setColor(Color color) {
        this.color = color;
    }

    public enum Color {
        YELLOW, PINK, PURPLE, ORANGE, CYAN, LIME
    }
}
