/*
 * Stand-in for Vanilla Backport's spawn condition; the checks below are its kinds.
 */
package com.blackgear.vanillabackport.common.api.modules.mob_variant.spawn;

public interface SpawnCondition {
}
