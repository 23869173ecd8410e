/*
 * Stand-in for the game's random source.
 */
package net.minecraft.util;

import java.util.Random;

public class RandomSource {
    private final Random random = new Random();

    /** A number from 0 up to, not including, bound. */
    public int m_188503_(int bound) {
        return random.nextInt(bound);
    }
}
