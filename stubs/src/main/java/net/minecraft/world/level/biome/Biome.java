/*
 * Stand-in for the game's biome; only its type is used.
 */
package net.minecraft.world.level.biome;

public class Biome {
}
