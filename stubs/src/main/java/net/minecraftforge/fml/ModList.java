/*
 * Stand-in for Forge's list of loaded mods: the launcher's setting, read on each call.
 */
package net.minecraftforge.fml;

import java.util.List;

import stubs.launcher.Game;

public class ModList {
    private static final ModList INSTANCE = new ModList();

    public static ModList get() {
        return INSTANCE;
    }

    /** Reads the setting itself: the mixin plugin asks this during Mixin's first transform, where calling into Game breaks class loading. */
    public boolean isLoaded(String modId) {
        return List.of(System.getProperty(Game.MODS_PROPERTY, "").split(",")).contains(modId);
    }
}
