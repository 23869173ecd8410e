/*
 * Stand-in for the game's ItemLike: what an item stack or a drop can be made of.
 */
package net.minecraft.world.level;

public interface ItemLike {
}
