/*
 * Stand-in for the game's creative tabs: f_256776_ and one other, so that a listener's choice shows.
 */
package net.minecraft.world.item;

import java.util.List;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public final class CreativeModeTabs {
    private static final ResourceLocation REGISTRY = new ResourceLocation("minecraft", "creative_mode_tab");
    public static final ResourceKey<CreativeModeTab> f_256776_ = new ResourceKey<>(REGISTRY, new ResourceLocation("minecraft", "f_256776_"));
    public static final ResourceKey<CreativeModeTab> OTHER = new ResourceKey<>(REGISTRY, new ResourceLocation("minecraft", "other"));

    private CreativeModeTabs() {}

    public static List<ResourceKey<CreativeModeTab>> tabs() {
        return List.of(f_256776_, OTHER);
    }
}
