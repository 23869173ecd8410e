/*
 * Checks which egg a chicken lays for each variant and which variant a thrown egg carries. laidEgg
 * sets the variant and an egg timer of 1, runs one aiStep, and reads the first item entity found
 * near the chicken. thrownVariant has a new player use an item and reads the variant of the first
 * thrown egg found near that player. Both build a fresh Level on every call, so nothing carries
 * over between samples.
 */
package com.caldetec.eggcelent;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.blackgear.platform.core.api.RegistryKey;
import com.blackgear.vanillabackport.common.level.entities.mob.animal.chicken.ChickenVariant;
import com.blackgear.vanillabackport.common.level.entities.mob.animal.chicken.ChickenVariants;
import com.blackgear.vanillabackport.common.level.items.VariantEggItem;
import com.blackgear.vanillabackport.common.registries.items.ModItems;

import java.util.HashSet;
import java.util.Optional;
import java.util.Set;
import java.util.function.BiConsumer;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.Chicken;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.ThrownEgg;
import net.minecraft.world.item.EggItem;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import stubs.launcher.Game;

class VariantEggTest {
    private static final EntityType<Chicken> CHICKEN = new EntityType<>(Chicken::new);

    @BeforeAll
    static void load() throws Exception {
        Game.load();
    }

    @Test
    void chickenDropsTheEggOfItsVariant() {
        // A null variant must give the same egg as the temperate variant.
        assertSame(ModItems.BLUE_EGG.get(), laidEgg(variant(ChickenVariants.COLD)));
        assertSame(ModItems.BROWN_EGG.get(), laidEgg(variant(ChickenVariants.WARM)));
        assertSame(Items.f_42521_, laidEgg(variant(ChickenVariants.TEMPERATE)));
        assertSame(Items.f_42521_, laidEgg(null));
    }

    @Test
    void thrownPlainEggGetsATemperateVariantOnTheServerOnly() {
        EggItem egg = (EggItem) Items.f_42521_;
        // The plain egg is thrown once in a server level (false) and once in a client level
        // (true). Only the server throw gets the temperate variant; the client egg stays empty.
        assertEquals(Optional.of(variant(ChickenVariants.TEMPERATE)), thrownVariant(false, (level, player) -> egg.use(level, player, InteractionHand.MAIN_HAND)));
        assertEquals(Optional.empty(), thrownVariant(true, (level, player) -> egg.use(level, player, InteractionHand.MAIN_HAND)));
    }

    @Test
    void thrownBlueEggDrawsFromTheColdGroupOnTheServerOnly() {
        ChickenVariant cold = variant(ChickenVariants.COLD);
        // snowy reuses the cold variant's selectors, so it falls into the same group. It is put
        // straight into the shared registry and stays there for any later test in the same run.
        ChickenVariant snowy = new ChickenVariant(() -> cold.spawnConditions().selectors());
        ChickenVariants.REGISTRIES.entries().put(new ResourceLocation("eggcelent_test", "snowy"), snowy);
        VariantEggItem blueEgg = (VariantEggItem) ModItems.BLUE_EGG.get();
        Set<ChickenVariant> server = new HashSet<>();
        Set<ChickenVariant> client = new HashSet<>();
        // 64 throws are made on each side. The server set must contain both cold and snowy, so a
        // random pick across the group is expected to hit each of them at least once. Client
        // throws must only ever give cold.
        for (int i = 0; i < 64; i++) {
            thrownVariant(false, (level, player) -> blueEgg.use(level, player, InteractionHand.MAIN_HAND)).ifPresent(server::add);
            thrownVariant(true, (level, player) -> blueEgg.use(level, player, InteractionHand.MAIN_HAND)).ifPresent(client::add);
        }
        assertEquals(Set.of(cold, snowy), server);
        assertEquals(Set.of(cold), client);
    }

    private static ChickenVariant variant(RegistryKey<ChickenVariant> key) {
        return ChickenVariants.REGISTRIES.get(key.location());
    }

    private static ItemLike laidEgg(ChickenVariant variant) {
        Level level = new Level(false);
        Chicken chicken = CHICKEN.create(level);
        chicken.setVariantData(variant);
        // A timer of 1 means a single aiStep is expected to reach laying.
        chicken.eggTime = 1;
        chicken.aiStep();
        // get(0) throws when nothing was dropped, so the helper also fails when no egg is laid.
        return level.m_6443_(ItemEntity.class, chicken.m_20191_(), drop -> true).get(0).getItem();
    }

    private static Optional<ChickenVariant> thrownVariant(boolean clientSide, BiConsumer<Level, Player> use) {
        Level level = new Level(clientSide);
        Player player = new Player(level);
        use.accept(level, player);
        // Likewise, get(0) throws when no thrown egg is found near the player.
        return level.m_6443_(ThrownEgg.class, player.m_20191_(), egg -> true).get(0).getVariantData();
    }
}
