/*
 * Stand-in for the game's dropped item.
 */
package net.minecraft.world.entity.item;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;

public class ItemEntity extends Entity {
    /**
     * An ItemLike; the game's holds an ItemStack.
     */
    private final ItemLike item;

    public ItemEntity(Level level, ItemLike item) {
        super(null, level);
        this.item = item;
    }

    public ItemLike getItem() {
        return item;
    }
}
