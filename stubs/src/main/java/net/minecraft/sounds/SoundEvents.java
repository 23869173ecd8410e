/*
 * Stand-in for the game's sounds: f_11752_ is the chicken laying an egg.
 */
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public final class SoundEvents {
    public static final SoundEvent f_11752_ = new SoundEvent(new ResourceLocation("minecraft", "entity.chicken.egg"));

    private SoundEvents() {}
}
