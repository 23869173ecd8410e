/*
 * Runs the egg-laying and incubating goals of chickens and rainbow chickens in a small level and
 * checks which nest block or chick results. Each test builds a Level holding one nest at NEST
 * through levelWithNest and creates a mob with chicken() or RAINBOW_CHICKEN.create. It then either
 * builds the goal directly or fetches the goal the mob registered through goal(), and calls
 * canUse() before tick(). hatchedVariant runs the incubation flow shared by the warm and temperate
 * cases and returns the variant of the chick that hatched.
 */
package com.caldetec.eggcelent;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.blackgear.platform.core.api.RegistryKey;
import com.blackgear.vanillabackport.common.level.entities.mob.animal.chicken.ChickenVariant;
import com.blackgear.vanillabackport.common.level.entities.mob.animal.chicken.ChickenVariants;
import com.caldetec.eggcelent.init.blocks.CAMysticBlocks;
import com.caldetec.eggcelent.init.blocks.CAVanillaBackportBlocks;
import com.davigj.nest_egg.common.entity.ai.goal.IncubateGoal;
import com.mysticsbiomes.common.entity.RainbowChicken;
import com.mysticsbiomes.common.entity.RainbowChicken.Color;
import com.mysticsbiomes.init.MysticItems;
import com.teamabnormals.blueprint.core.api.EggLayer;
import com.teamabnormals.incubation.common.block.BirdNestBlock;
import com.teamabnormals.incubation.common.block.EmptyNestBlock;
import com.teamabnormals.incubation.common.entity.ai.goal.LayEggInNestGoal;
import com.teamabnormals.incubation.core.registry.IncubationBlocks;

import java.util.Map;
import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.animal.Chicken;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.RegistryObject;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import stubs.launcher.Game;

/** Mobs stand at the origin; their goals' target is the origin, with the nest above it. */
class NestTest {
    /**
     * Each entity type is built once and reused; every create call makes a new mob in the level it
     * is given.
     */
    private static final EntityType<Chicken> CHICKEN = new EntityType<>(Chicken::new);
    private static final EntityType<RainbowChicken> RAINBOW_CHICKEN = new EntityType<>(RainbowChicken::new);
    /**
     * Every test places its nest at this position.
     */
    private static final BlockPos NEST = BlockPos.ZERO.m_7494_();

    @BeforeAll
    static void load() throws Exception {
        Game.load();
    }

    @Test
    void coldChickenLaysItsEggInAHayNest() {
        Level level = levelWithNest(IncubationBlocks.HAY_NEST.get());
        Chicken chicken = chicken(level, ChickenVariants.COLD);
        // The goal is built directly with speed 1.0 instead of being taken from the chicken's goal
        // list, so this test does not depend on which goals a chicken registers.
        LayEggInNestGoal goal = new LayEggInNestGoal(chicken, 1.0);
        assertTrue(goal.canUse());
        // The egg timer is set to 0 after canUse() and before tick(), so the tick finds the
        // chicken ready to lay and turns the hay nest into the cold nest.
        chicken.setEggTimer(0);
        goal.tick();
        assertSame(CAVanillaBackportBlocks.HAY_COLD_CHICKEN_NEST.get(), level.m_8055_(NEST).m_60734_());
    }

    @Test
    void pinkRainbowChickenRefusesANestWithoutAPinkForm() {
        Level level = levelWithNest(IncubationBlocks.TWIG_NEST.get());
        RainbowChicken chicken = RAINBOW_CHICKEN.create(level);
        chicken.setColor(Color.PINK);
        // The rainbow chicken's laying goal must be registered at priority 3; goal() throws if it
        // is not there.
        LayEggInNestGoal goal = goal(chicken, 3, LayEggInNestGoal.class);
        // The twig nest has no pink form, so canUse() is false. tick() is still called to show
        // that it changes neither the nest nor the egg timer, which stays 0.
        assertFalse(goal.canUse());
        chicken.eggTime = 0;
        goal.tick();
        assertSame(IncubationBlocks.TWIG_NEST.get(), level.m_8055_(NEST).m_60734_());
        assertEquals(0, chicken.eggTime);
    }

    @Test
    void rainbowChickenIsAnEggLayerThatLaysByItsColour() {
        Level level = levelWithNest(IncubationBlocks.HAY_NEST.get());
        RainbowChicken chicken = RAINBOW_CHICKEN.create(level);
        EggLayer layer = (EggLayer) chicken;
        // All six colours are checked against their egg items. Map.of has no fixed order, which
        // does not matter because each iteration sets the colour before asking for the egg.
        Map<Color, RegistryObject<?>> eggs = Map.of(Color.YELLOW, MysticItems.YELLOW_EGG, Color.PINK, MysticItems.PINK_EGG,
                Color.PURPLE, MysticItems.PURPLE_EGG, Color.ORANGE, MysticItems.ORANGE_EGG, Color.CYAN, MysticItems.CYAN_EGG, Color.LIME, MysticItems.LIME_EGG);
        eggs.forEach((color, egg) -> {
            chicken.setColor(color);
            assertSame(egg.get(), layer.getEggItem(), color.name());
        });
        // The EggLayer timer methods and the eggTime field must be the same value: a write through
        // one side is read back through the other.
        layer.setEggTimer(0);
        assertEquals(0, chicken.eggTime);
        chicken.eggTime = 5;
        assertEquals(5, layer.getEggTimer());
        assertSame(SoundEvents.f_11752_, layer.getEggLayingSound());
        // All 200 samples must fall between 6000 inclusive and 12000 exclusive. Any value outside
        // that range fails the test, with the value as the message.
        for (int i = 0; i < 200; i++) {
            int next = layer.getNextEggTime(level.f_46441_);
            assertTrue(next >= 6000 && next < 12000, String.valueOf(next));
        }
        chicken.setColor(Color.PINK);
        chicken.eggTime = 0;
        LayEggInNestGoal goal = goal(chicken, 3, LayEggInNestGoal.class);
        assertTrue(goal.canUse());
        goal.tick();
        assertSame(CAMysticBlocks.HAY_PINK_CHICKEN_NEST.get(), level.m_8055_(NEST).m_60734_());
    }

    @Test
    void rainbowChickenIncubatesAtPriorityTwo() {
        // The whole check is that goal() finds an IncubateGoal at priority 2; if it finds none, it
        // throws NoSuchElementException.
        goal(RAINBOW_CHICKEN.create(new Level(false)), 2, IncubateGoal.class);
    }

    @Test
    void coldChickenIncubatesOnlyTheColdNest() {
        Level level = levelWithNest(CAVanillaBackportBlocks.HAY_WARM_CHICKEN_NEST.get());
        // The same goal object is reused. canUse() must be false on the warm nest and become true
        // once the same position holds the cold nest.
        IncubateGoal goal = new IncubateGoal(chicken(level, ChickenVariants.COLD), 1.0);
        assertFalse(goal.canUse());
        level.setBlock(NEST, CAVanillaBackportBlocks.HAY_COLD_CHICKEN_NEST.get().defaultBlockState());
        assertTrue(goal.canUse());
    }

    @Test
    void purpleParentHatchesAPurpleChick() {
        Level level = levelWithNest(CAMysticBlocks.HAY_PURPLE_CHICKEN_NEST.get());
        RainbowChicken parent = RAINBOW_CHICKEN.create(level);
        parent.setColor(Color.PURPLE);
        // The parent and an older pink chick are added before the tick. The chick's colour is
        // checked at the end to show that hatching does not recolour a baby that already exists.
        level.addFreshEntity(parent);
        RainbowChicken olderChick = RAINBOW_CHICKEN.create(level);
        olderChick.setBaby(true);
        olderChick.setColor(Color.PINK);
        level.addFreshEntity(olderChick);
        IncubateGoal goal = goal(parent, 2, IncubateGoal.class);
        assertTrue(goal.canUse());
        goal.tick();
        // The older chick was added first, so the entry at index 1 of the query is taken to be the
        // one the tick produced.
        assertEquals(Color.PURPLE, level.m_6443_(RainbowChicken.class, parent.m_20191_(), RainbowChicken::m_6162_).get(1).getColor());
        assertEquals(Color.PINK, olderChick.getColor());
    }

    @Test
    void warmParentHatchesAWarmChickAndATemperateParentChangesNothing() {
        assertEquals(Optional.of(ChickenVariants.REGISTRIES.get(ChickenVariants.WARM.location())),
                hatchedVariant(ChickenVariants.WARM, CAVanillaBackportBlocks.HAY_WARM_CHICKEN_NEST.get()));
        // This nest is built here from the hay empty nest and is not registered by the mod.
        // Hatching from it must leave the new chick with no variant.
        Block plainNest = new BirdNestBlock(() -> Items.f_42521_, (EmptyNestBlock) IncubationBlocks.HAY_NEST.get(), IncubationBlocks.IncubationProperties.HAY_NEST);
        assertEquals(Optional.empty(), hatchedVariant(ChickenVariants.TEMPERATE, plainNest));
    }

    /**
     * Along the way, asserts that the older temperate chick keeps its variant. Returns the variant
     * data of the chick the tick produced, which is empty when no variant was set.
     */
    private static Optional<ChickenVariant> hatchedVariant(RegistryKey<ChickenVariant> variant, Block nest) {
        Level level = levelWithNest(nest);
        Chicken parent = chicken(level, variant);
        level.addFreshEntity(parent);
        Chicken olderChick = chicken(level, ChickenVariants.TEMPERATE);
        olderChick.setBaby(true);
        level.addFreshEntity(olderChick);
        IncubateGoal goal = new IncubateGoal(parent, 1.0);
        assertTrue(goal.canUse());
        goal.tick();
        assertEquals(Optional.of(ChickenVariants.REGISTRIES.get(ChickenVariants.TEMPERATE.location())), olderChick.getVariantData());
        return level.m_6443_(Chicken.class, parent.m_20191_(), Chicken::m_6162_).get(1).getVariantData();
    }

    private static Level levelWithNest(Block nest) {
        Level level = new Level(false);
        level.setBlock(NEST, nest.defaultBlockState());
        return level;
    }

    private static Chicken chicken(Level level, RegistryKey<ChickenVariant> variant) {
        Chicken chicken = CHICKEN.create(level);
        // Looks the variant up by id in ChickenVariants.REGISTRIES; an id that is not registered
        // gives null.
        chicken.setVariantData(ChickenVariants.REGISTRIES.get(variant.location()));
        return chicken;
    }

    /**
     * Takes the first registered goal that has exactly this priority and is of this type.
     * orElseThrow makes a missing goal fail the test.
     */
    private static <T extends Goal> T goal(PathfinderMob mob, int priority, Class<T> type) {
        return mob.f_21345_.getAvailableGoals().stream().filter(entry -> entry.getKey() == priority && type.isInstance(entry.getValue()))
                .map(entry -> type.cast(entry.getValue())).findFirst().orElseThrow();
    }
}
