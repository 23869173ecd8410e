/*
 * Stand-in for Forge's early loader, which mixin plugins ask before the mods are constructed.
 */
package net.minecraftforge.fml.loading;

import net.minecraftforge.fml.ModList;

public class FMLLoader {
    public static LoadingModList getLoadingModList() {
        return new LoadingModList();
    }

    public static class LoadingModList {
        /** The mod's file, here its id, or null when the mod is not loaded. */
        public String getModFileById(String modId) {
            return ModList.get().isLoaded(modId) ? modId : null;
        }
    }
}
