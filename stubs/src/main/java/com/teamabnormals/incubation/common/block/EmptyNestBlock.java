/*
 * Stand-in for Incubation's empty nest: knows the filled nests made on it, by their egg.
 */
package com.teamabnormals.incubation.common.block;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

public class EmptyNestBlock extends Block {
    private final List<BirdNestBlock> nests = new ArrayList<>();

    public EmptyNestBlock(Properties properties) {
        super(properties);
    }

    void addNest(BirdNestBlock nest) {
        nests.add(nest);
    }

    /** The filled nest made on this one for the egg, or null. */
    public BirdNestBlock getNest(Item egg) {
        return nests.stream().filter(nest -> nest.getEgg() == egg).findFirst().orElse(null);
    }
}
