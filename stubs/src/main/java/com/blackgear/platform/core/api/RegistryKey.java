/*
 * Stand-in for the Blackgear platform library's registry key.
 */
package com.blackgear.platform.core.api;

import net.minecraft.resources.ResourceLocation;

public record RegistryKey<T>(ResourceLocation location) {
}
