/*
 * Stand-in for Vanilla Backport's variant egg: use throws an egg carrying the item's default variant.
 */
package com.blackgear.vanillabackport.common.level.items;

import com.blackgear.platform.core.api.RegistryKey;
import com.blackgear.vanillabackport.common.api.modules.mob_variant.VariantUtils;
import com.blackgear.vanillabackport.common.level.entities.mob.animal.chicken.ChickenVariant;
import com.blackgear.vanillabackport.common.level.entities.mob.animal.chicken.ChickenVariants;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.ThrownEgg;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;

public class VariantEggItem extends Item {
    private final RegistryKey<ChickenVariant> defaultVariant;

    public VariantEggItem(RegistryKey<ChickenVariant> defaultVariant, Properties properties) {
        super(properties);
        this.defaultVariant = defaultVariant;
    }

    /**
     * Unlike the game's egg item, this stub throws on client and server alike, plays no sound and
     * uses up no egg.
     */
    public void use(Level level, Player player, InteractionHand hand) {
        ThrownEgg egg = new ThrownEgg(level, player);
        egg.setVariantData(VariantUtils.getDefault(ChickenVariants.REGISTRIES, defaultVariant));
        level.addFreshEntity(egg);
    }
}
