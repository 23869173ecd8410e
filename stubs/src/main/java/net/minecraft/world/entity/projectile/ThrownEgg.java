/*
 * Stand-in for the game's thrown egg, with the chicken variant that Vanilla Backport gives it.
 */
package net.minecraft.world.entity.projectile;

import com.blackgear.vanillabackport.common.api.modules.mob_variant.VariantDataHolder;
import com.blackgear.vanillabackport.common.level.entities.mob.animal.chicken.ChickenVariant;

import java.util.Optional;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class ThrownEgg extends Entity implements VariantDataHolder<ChickenVariant> {
    private ChickenVariant variant;

    public ThrownEgg(Level level, Entity thrower) {
        super(null, level);
        // Copies the thrower's position exactly; the game's egg spawns just below its eyes.
        copyPosition(thrower);
    }

    @Override
    public Optional<ChickenVariant> getVariantData() {
        return Optional.ofNullable(variant);
    }

    @Override
    public void setVariantData(ChickenVariant variant) {
        this.variant = variant;
    }
}
