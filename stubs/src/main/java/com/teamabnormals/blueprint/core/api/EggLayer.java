/*
 * Stand-in for Blueprint's EggLayer: a mob that lays eggs on a timer.
 */
package com.teamabnormals.blueprint.core.api;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.Item;

public interface EggLayer {
    int getEggTimer();

    void setEggTimer(int time);

    boolean isBirdJockey();

    Item getEggItem();

    int getNextEggTime(RandomSource random);

    SoundEvent getEggLayingSound();
}
