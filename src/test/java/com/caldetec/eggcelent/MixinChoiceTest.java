/*
 * Checks that each listed mixin is applied only when every mod it needs is loaded. For each CSV
 * row, applies() is called once with the full mod list and then once for each mod, with that mod
 * left out. The plugin reads the loaded mods from a system property, which applies() sets before
 * each call and restores afterwards.
 */
package com.caldetec.eggcelent;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.caldetec.eggcelent.mixin.EggcelentMixinPlugin;

import java.util.List;

import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

import stubs.launcher.Game;

class MixinChoiceTest {
    @ParameterizedTest
    @CsvSource({
        "nestegg.IncubateGoalMysticHatchMixin, nest_egg mysticsbiomes",
        "nestegg.IncubateGoalVBHatchMixin, nest_egg vanillabackport",
        "nestegg.IncubateGoalMixin, nest_egg vanillabackport",
        "mysticsbiomes.RainbowChickenIncubateGoalMixin, mysticsbiomes incubation nest_egg",
        "mysticsbiomes.RainbowChickenNestMixin, mysticsbiomes incubation",
        "vanillabackport.VariantEggItemMixin, vanillabackport",
        "vanillabackport.ThrownEggVariantMixin, vanillabackport",
        "vanillabackport.ChickenEggDropMixin, vanillabackport",
        "incubation.LayEggInNestGoalMixin, vanillabackport incubation"
    })
    void mixinAppliesOnlyWithAllItsMods(String mixin, String mods) {
        // Mods are separated by spaces in the CSV. For example, "mysticsbiomes incubation
        // nest_egg" gives three needed mods, and so three negative checks of two mods each.
        List<String> needed = List.of(mods.split(" "));
        assertTrue(applies(mixin, needed));
        for (String missing : needed) {
            assertFalse(applies(mixin, needed.stream().filter(mod -> !mod.equals(missing)).toList()), "without " + missing);
        }
    }

    /** A fresh plugin each time, since a plugin keeps its answers. */
    private static boolean applies(String mixin, List<String> mods) {
        String loaded = System.getProperty(Game.MODS_PROPERTY);
        // The mod list reaches the plugin through the property as one comma-joined string, such as
        // "nest_egg,vanillabackport".
        System.setProperty(Game.MODS_PROPERTY, String.join(",", mods));
        try {
            // The short name from the CSV is resolved under com.caldetec.eggcelent.mixin, so
            // nestegg.IncubateGoalMixin becomes
            // com.caldetec.eggcelent.mixin.nestegg.IncubateGoalMixin.
            return new EggcelentMixinPlugin().shouldApplyMixin("target", "com.caldetec.eggcelent.mixin." + mixin);
        } finally {
            System.setProperty(Game.MODS_PROPERTY, loaded);
        }
    }
}
