/*
 * Stand-in for Incubation's filled nest: an egg on an empty nest, which it adds itself to.
 */
package com.teamabnormals.incubation.common.block;

import java.util.function.Supplier;

import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

public class BirdNestBlock extends Block {
    private final Supplier<? extends Item> egg;
    private final EmptyNestBlock emptyNest;

    public BirdNestBlock(Supplier<? extends Item> egg, EmptyNestBlock emptyNest, Properties properties) {
        super(properties);
        this.egg = egg;
        this.emptyNest = emptyNest;
        emptyNest.addNest(this);
    }

    public Item getEgg() {
        return egg.get();
    }

    public EmptyNestBlock getEmptyNest() {
        return emptyNest;
    }
}
