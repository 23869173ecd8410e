/*
 * Stand-in for Blueprint's mod class: the library mod, with nothing to register here.
 */
package com.teamabnormals.blueprint.core;

import net.minecraftforge.fml.common.Mod;

@Mod("blueprint")
public class Blueprint {
}
