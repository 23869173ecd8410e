package com.caldetec.eggcelent.util;

import com.blackgear.vanillabackport.common.api.modules.mob_variant.VariantDataHolder;
import com.blackgear.vanillabackport.common.api.modules.mob_variant.VariantUtils;
import com.blackgear.vanillabackport.common.level.entities.mob.animal.chicken.ChickenVariant;
import com.blackgear.vanillabackport.common.level.entities.mob.animal.chicken.ChickenVariants;
import com.blackgear.vanillabackport.common.registries.items.ModItems;
import com.caldetec.eggcelent.registry.ChickenVariantClassifier;
import com.teamabnormals.blueprint.core.api.EggLayer;

import java.util.Optional;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

/**
 * Helper utilities for resolving chicken variant-specific egg items.
 */
public final class ChickenVariantEggHelper
{
    private ChickenVariantEggHelper() {}

    /**
     * If the given {@link EggLayer} holds a chicken variant that is warm or cold,
     * returns the corresponding variant egg item.
     * Otherwise returns the default {@link EggLayer#getEggItem()}.
     */
    public static Item getVariantEgg(EggLayer eggLayer)
    {
        // This is read up front so every fallback path returns the same default item.
        Item defaultEgg = eggLayer.getEggItem();

        // Egg layers without variant data keep the default egg
        if (!(eggLayer instanceof VariantDataHolder<?>))
        {
            return defaultEgg;
        }

        // This unchecked cast assumes any VariantDataHolder that is also an EggLayer holds
        // ChickenVariant data.
        @SuppressWarnings("unchecked")
        VariantDataHolder<ChickenVariant> holder = (VariantDataHolder<ChickenVariant>) eggLayer;
        Optional<ChickenVariant> variantOpt = holder.getVariantData();

        if (variantOpt.isEmpty())
        {
            return defaultEgg;
        }

        // Resolve the variant's registry ID
        ResourceLocation idLocation = ResourceLocation.m_135820_(VariantUtils.getID(ChickenVariants.REGISTRIES, variantOpt.get()));
        // If the id cannot be resolved, the default egg is kept.
        if (idLocation == null)
        {
            return defaultEgg;
        }

        // classify returns a single group, so the cold and warm branches never both match.
        // Temperate and unregistered variants reach the default egg.
        if (ChickenVariantClassifier.isColdVariant(idLocation))
        {
            return ModItems.BLUE_EGG.get();
        }

        if (ChickenVariantClassifier.isWarmVariant(idLocation))
        {
            return ModItems.BROWN_EGG.get();
        }

        return defaultEgg;
    }
}
