/*
 * Stand-in for the game's map colours: the ones the mod names, and NONE.
 */
package net.minecraft.world.level.material;

/**
 * These carry no colour value or id, unlike the game's map colours.
 */
public final class MapColor {
    public static final MapColor NONE = new MapColor();
    public static final MapColor f_283772_ = new MapColor();
    public static final MapColor f_283832_ = new MapColor();
    public static final MapColor f_283750_ = new MapColor();
    public static final MapColor f_283765_ = new MapColor();
    public static final MapColor f_283889_ = new MapColor();
    public static final MapColor f_283916_ = new MapColor();
    public static final MapColor f_283774_ = new MapColor();
    public static final MapColor f_283919_ = new MapColor();

    private MapColor() {}
}
