/*
 * Stand-in for the game's chicken (plain), with the chicken variant that Vanilla Backport gives it and
 * the EggLayer that Blueprint makes of it. It lays its egg in aiStep when its egg timer runs out.
 */
package net.minecraft.world.entity.animal;

import com.blackgear.vanillabackport.common.api.modules.mob_variant.VariantDataHolder;
import com.blackgear.vanillabackport.common.level.entities.mob.animal.chicken.ChickenVariant;
import com.teamabnormals.blueprint.core.api.EggLayer;

import java.util.Optional;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

public class Chicken extends Animal implements EggLayer, VariantDataHolder<ChickenVariant> {
    public int eggTime = 6000;
    private ChickenVariant variant;

    public Chicken(EntityType<? extends Chicken> type, Level level) {
        super(type, level);
    }

    public void aiStep() {
        // The game's chicken lays only on the server while alive, grown and not a jockey, and
        // plays the laying sound, but this stub checks none of these and plays nothing.
        if (--eggTime <= 0) {
            this.spawnAtLocation(Items.f_42521_);
            eggTime = getNextEggTime(m_9236_().f_46441_);
        }
    }

    @Override
    public int getEggTimer() {
        return eggTime;
    }

    @Override
    public void setEggTimer(int time) {
        eggTime = time;
    }

    @Override
    public boolean isBirdJockey() {
        return false;
    }

    @Override
    public Item getEggItem() {
        return Items.f_42521_;
    }

    @Override
    public int getNextEggTime(RandomSource random) {
        return random.m_188503_(6000) + 6000;
    }

    @Override
    public SoundEvent getEggLayingSound() {
        return SoundEvents.f_11752_;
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
