/*
 * Stand-in for Nest Egg's mod class: nothing to register here.
 */
package com.davigj.nest_egg;

import net.minecraftforge.fml.common.Mod;

@Mod("nest_egg")
public class NestEgg {
}
