/*
 * Decides for each mixin class whether Mixin applies it, by matching the end of the mixin class
 * name against a fixed set of names and checking which mods appear in Forge's loading mod list.
 * Mod lookups are memoized in modCache, so each mod id is queried at most once, and names matching
 * no rule are applied unconditionally. The other config hooks do nothing, and getMixins returning
 * null adds no mixins beyond the config's own list.
 */
package com.caldetec.eggcelent.mixin;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraftforge.fml.loading.FMLLoader;

import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.mixin.extensibility.IMixinConfigPlugin;
import org.spongepowered.asm.mixin.extensibility.IMixinInfo;

/**
 * Mixin 插件 — 根据 Mod 是否加载来动态决定是否应用对应的 Mixin。
 *
 * <h3>支持的动态条件组合:</h3>
 * <ul>
 *   <li>nest_egg + mysticsbiomes → IncubateGoalMysticHatchMixin</li>
 *   <li>nest_egg + vanillabackport → IncubateGoalVBHatchMixin, IncubateGoalMixin</li>
 *   <li>mysticsbiomes + incubation + nest_egg → RainbowChickenIncubateGoalMixin</li>
 *   <li>mysticsbiomes + incubation → RainbowChickenNestMixin</li>
 *   <li>vanillabackport → VariantEggItemMixin, ThrownEggVariantMixin, ChickenEggDropMixin</li>
 *   <li>vanillabackport + incubation → LayEggInNestGoalMixin</li>
 * </ul>
 * <p>
 * 注意：如果条件组合未匹配，mixin 默认始终应用（返回 true）。
 */
public class EggcelentMixinPlugin implements IMixinConfigPlugin {

    /**
     * A lookup that threw is cached as false, so that mod id is never retried.
     */
    private final Map<String, Boolean> modCache = new HashMap<>();

    /**
     * True when the loading mod list holds a mod file for the id; any exception during the lookup
     * yields false instead of propagating.
     */
    private boolean isLoaded(String modId) {
        return modCache.computeIfAbsent(modId, id -> {
            try {
                return FMLLoader.getLoadingModList().getModFileById(id) != null;
            } catch (Exception e) {
                return false;
            }
        });
    }

    @Override
    public void onLoad(String mixinPackage) {
    }

    @Override
    public String getRefMapperConfig() {
        // Null supplies no refmap from the plugin, leaving the mixin config's own setting in
        // effect.
        return null;
    }

    @Override
    public boolean shouldApplyMixin(String targetClassName, String mixinClassName) {
        // 根据所需的 Mod 决定 mixin 是否应该被加载

        // Goal 注入 mixin — 需要双模组组合
        if (mixinClassName.endsWith("IncubateGoalMysticHatchMixin")) {
            // The && short-circuits, so mysticsbiomes is only looked up, and cached, when nest_egg
            // is present.
            return isLoaded("nest_egg") && isLoaded("mysticsbiomes");
        }
        // RainbowChickenIncubateGoalMixin 同样以 IncubateGoalMixin 结尾，需排除
        if (mixinClassName.endsWith("IncubateGoalVBHatchMixin")
                || (mixinClassName.endsWith("IncubateGoalMixin")
                        && !mixinClassName.endsWith("RainbowChickenIncubateGoalMixin"))) {
            return isLoaded("nest_egg") && isLoaded("vanillabackport");
        }

        // RainbowChicken mixin — 需要 mysticsbiomes + incubation
        if (mixinClassName.endsWith("RainbowChickenNestMixin")) {
            return isLoaded("mysticsbiomes") && isLoaded("incubation");
        }
        // For example, a class ending in RainbowChickenIncubateGoalMixin is excluded by the
        // previous check, so it reaches this rule and applies only when mysticsbiomes, incubation
        // and nest_egg are all loaded.
        if (mixinClassName.endsWith("RainbowChickenIncubateGoalMixin")) {
            return isLoaded("mysticsbiomes") && isLoaded("incubation") && isLoaded("nest_egg");
        }

        // vanillabackport mixin
        if (mixinClassName.endsWith("VariantEggItemMixin")
                || mixinClassName.endsWith("ThrownEggVariantMixin")
                || mixinClassName.endsWith("ChickenEggDropMixin")) {
            return isLoaded("vanillabackport");
        }
        if (mixinClassName.endsWith("LayEggInNestGoalMixin")) {
            return isLoaded("vanillabackport") && isLoaded("incubation");
        }

        // 其他 mixin 始终应用
        return true;
    }

    @Override
    public void acceptTargets(Set<String> myTargets, Set<String> otherTargets) {
    }

    @Override
    public List<String> getMixins() {
        return null;
    }

    @Override
    public void preApply(String targetClassName, ClassNode targetClass, String mixinClassName, IMixinInfo mixinInfo) {
    }

    @Override
    public void postApply(String targetClassName, ClassNode targetClass, String mixinClassName, IMixinInfo mixinInfo) {
    }
}
