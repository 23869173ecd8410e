/*
 * Stand-in for Vanilla Backport's spawn context; only its type is used.
 */
package com.blackgear.vanillabackport.common.api.modules.mob_variant.spawn;

public interface SpawnContext {
}
