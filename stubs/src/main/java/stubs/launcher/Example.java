/*
 * The start (plain): plays the game's part and no more. Loads the mods named in the launcher's setting,
 * then prints what was registered and what each creative tab received.
 */
package stubs.launcher;

import java.util.List;

import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;

public final class Example {
    private Example() {}

    public static void main(String[] args) throws Exception {
        Game.load();
        System.out.println("Loaded mods: " + System.getProperty(Game.MODS_PROPERTY));
        System.out.println("Blocks: " + ForgeRegistries.BLOCKS.keySet());
        System.out.println("Items: " + ForgeRegistries.ITEMS.keySet());
        Game.TAB_CONTENTS.forEach((tab, items) -> System.out.println("Tab " + tab.location() + ": " + names(items)));
    }

    private static List<String> names(List<ItemLike> items) {
        return items.stream().map(item -> String.valueOf(ForgeRegistries.ITEMS.getKey(item))).toList();
    }
}
