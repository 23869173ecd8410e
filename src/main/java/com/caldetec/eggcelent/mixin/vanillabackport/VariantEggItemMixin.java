/*
 * Replaces the ChickenVariant that VariantEggItem.use fetches through VariantUtils.getDefault with
 * a random variant from the same group. The original lookup always runs first, and its result
 * serves as the fallback. Only the cold and warm keys are changed, and only when level.f_46443_ is
 * false. Any other key, or a pick that is empty or not found in the registry, returns the default
 * unchanged.
 */
package com.caldetec.eggcelent.mixin.vanillabackport;

import com.blackgear.platform.core.BuiltInCoreRegistry;
import com.blackgear.platform.core.api.RegistryKey;
import com.blackgear.vanillabackport.common.level.entities.mob.animal.chicken.ChickenVariant;
import com.blackgear.vanillabackport.common.level.entities.mob.animal.chicken.ChickenVariants;
import com.blackgear.vanillabackport.common.level.items.VariantEggItem;
import com.caldetec.eggcelent.registry.ChickenVariantClassifier;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;

import java.util.Optional;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

/**
 * Replaces the default cold/warm variant looked up in VariantEggItem.use() with a random
 * variant from the same group.
 */
@Mixin(VariantEggItem.class)
public abstract class VariantEggItemMixin {

    @WrapOperation(method = "use", at = @At(value = "INVOKE",
            target = "Lcom/blackgear/vanillabackport/common/api/modules/mob_variant/VariantUtils;getDefault(Lcom/blackgear/platform/core/BuiltInCoreRegistry;Lcom/blackgear/platform/core/api/RegistryKey;)Ljava/lang/Object;"))
    private Object eggcelent$wrapGetDefault(BuiltInCoreRegistry<ChickenVariant> registry,
                                             RegistryKey<ChickenVariant> defaultKey,
                                             Operation<ChickenVariant> original,
                                             Level level, Player player, InteractionHand hand) {
        // This is called before any check, so every return path has the default available.
        ChickenVariant defaultVariant = original.call(registry, defaultKey);

        // The key is compared with equals. For example, the COLD key draws from randomColdVariant
        // and the WARM key draws from randomWarmVariant, both using level.f_46441_.
        boolean isCold = ChickenVariants.COLD.equals(defaultKey);
        boolean isWarm = ChickenVariants.WARM.equals(defaultKey);
        if (!isCold && !isWarm) return defaultVariant;

        if (level.f_46443_) return defaultVariant;

        Optional<ResourceLocation> randomId = isCold
                ? ChickenVariantClassifier.randomColdVariant(level.f_46441_)
                : ChickenVariantClassifier.randomWarmVariant(level.f_46441_);

        // A null registry result ends in defaultVariant, just as an empty pick does, so this
        // method never returns null because of a bad id.
        return randomId
                .map(ChickenVariants.REGISTRIES::get)
                .filter(v -> v != null)
                .orElse(defaultVariant);
    }
}
