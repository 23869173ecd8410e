/*
 * Stand-in for the game's items: f_42521_ is the egg.
 */
package net.minecraft.world.item;

public final class Items {
    public static final Item f_42521_ = new EggItem(new Item.Properties());

    private Items() {}
}
