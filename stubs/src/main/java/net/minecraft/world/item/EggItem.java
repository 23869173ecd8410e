/*
 * Stand-in for the game's egg item: use throws an egg into the level.
 */
package net.minecraft.world.item;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.ThrownEgg;
import net.minecraft.world.level.Level;

public class EggItem extends Item {
    public EggItem(Properties properties) {
        super(properties);
    }

    public void use(Level level, Player player, InteractionHand hand) {
        level.addFreshEntity(new ThrownEgg(level, player));
    }
}
