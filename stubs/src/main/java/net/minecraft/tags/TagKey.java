/*
 * Stand-in for the game's tag key; f_203868_ is the tag's id.
 */
package net.minecraft.tags;

import net.minecraft.resources.ResourceLocation;

public record TagKey<T>(ResourceLocation f_203868_) {
}
