/*
 * Stand-in for the game's creative tab; the tabs are known here by their keys alone.
 */
package net.minecraft.world.item;

public class CreativeModeTab {
}
