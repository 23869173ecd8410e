/*
 * Wraps IncubateGoal's hatchEgg call in onReachedTarget so that chicks hatched by a warm or cold
 * parent get a randomly picked variant of the same group. Before the hatch, it reads the parent's
 * variant, turns it into an identifier, classifies it with ChickenVariantClassifier, picks a
 * replacement id and records the babies already near the parent. After the original call, it finds
 * the babies of the parent's entity type that hold variant data and were not recorded, and gives
 * each of them the picked variant. The pick and the snapshot both happen before hatchEgg runs,
 * because afterwards the new babies can no longer be told apart from the older ones.
 */
package com.caldetec.eggcelent.mixin.nestegg;

import com.blackgear.vanillabackport.common.api.modules.mob_variant.VariantDataHolder;
import com.blackgear.vanillabackport.common.api.modules.mob_variant.VariantUtils;
import com.blackgear.vanillabackport.common.level.entities.mob.animal.chicken.ChickenVariant;
import com.blackgear.vanillabackport.common.level.entities.mob.animal.chicken.ChickenVariants;
import com.caldetec.eggcelent.registry.ChickenVariantClassifier;
import com.davigj.nest_egg.common.entity.ai.goal.IncubateGoal;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;
import com.teamabnormals.blueprint.core.api.EggLayer;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;

/**
 * Post-hatch companion to {@link IncubateGoalMixin}: after {@code hatchEgg}
 * runs, nearby same-type babies get a random warm/cold {@link ChickenVariant}
 * matching the parent's group, so a warm parent produces a warm-style chick. Babies that
 * were already there keep their variant.
 *
 * <p>If the parent is neither warm nor cold, or a baby isn't a
 * {@code VariantDataHolder}, nothing is changed.
 */
@Mixin(value = IncubateGoal.class, remap = false)
public abstract class IncubateGoalVBHatchMixin {

    /**
     * This is the goal's egg layer. The wrapper casts it to Animal both for the snapshot and for
     * the post-hatch search.
     */
    @Shadow protected EggLayer eggLayer;

    @WrapOperation(method = "onReachedTarget",
            at = @At(value = "INVOKE",
                    target = "Lcom/davigj/nest_egg/common/entity/ai/goal/IncubateGoal;hatchEgg(Lnet/minecraft/world/level/block/state/BlockState;Lnet/minecraft/world/level/Level;)V"),
            remap = false)
    private void eggcelent$hatchWithVBVariant(IncubateGoal self, BlockState state, Level level,
                                              Operation<Void> original) {
        // This stays empty unless the parent is classified as warm or cold and the classifier
        // returns an id. While it is empty, the post-hatch step returns without touching any baby.
        Optional<ResourceLocation> pickedVariant = Optional.empty();
        // The list is only filled on the same path that sets pickedVariant, and it is only read
        // after a variant has been picked.
        List<Animal> olderChicks = new ArrayList<>();
        if (eggLayer instanceof VariantDataHolder) {
            @SuppressWarnings("unchecked")
            VariantDataHolder<ChickenVariant> parentHolder = (VariantDataHolder<ChickenVariant>) eggLayer;
            Optional<ChickenVariant> parentVariant = parentHolder.getVariantData();
            if (parentVariant.isPresent()) {
                String variantIdStr = VariantUtils.getID(ChickenVariants.REGISTRIES, parentVariant.get());
                // The registry id string is parsed into a ResourceLocation because the classifier
                // takes ResourceLocation values. A null parse result leaves pickedVariant empty
                // and skips all recoloring.
                ResourceLocation variantId = ResourceLocation.m_135820_(variantIdStr);
                if (variantId != null) {
                    boolean isWarm = ChickenVariantClassifier.isWarmVariant(variantId);
                    boolean isCold = ChickenVariantClassifier.isColdVariant(variantId);
                    if (isWarm || isCold) {
                        // Warm is chosen if both checks are true. For example, a parent classified
                        // as warm draws from the warm pool and every other classified parent draws
                        // from the cold pool, with level.f_46441_ as the random source.
                        pickedVariant = isWarm
                                ? ChickenVariantClassifier.randomWarmVariant(level.f_46441_)
                                : ChickenVariantClassifier.randomColdVariant(level.f_46441_);
                        // This snapshot is taken before hatchEgg, so any baby in it keeps its
                        // variant afterwards.
                        olderChicks.addAll(level.m_6443_(Animal.class, ((Animal) eggLayer).m_20191_().m_82400_(1.0), e -> e.m_6162_()));
                    }
                }
            }
        }

        // The original hatch always runs, whether or not a variant was picked.
        original.call(self, state, level);

        if (pickedVariant.isEmpty()) {
            return;
        }
        final ResourceLocation variantId = pickedVariant.get();
        Animal mob = (Animal) eggLayer;
        // Candidates must be of the parent's exact entity type, carry variant data and be absent
        // from the snapshot. The check against the snapshot uses the entities' equals.
        List<Animal> candidates = level.m_6443_(Animal.class, mob.m_20191_().m_82400_(1.0),
                e -> e.m_6162_() && e.m_6095_() == mob.m_6095_() && e instanceof VariantDataHolder && !olderChicks.contains(e));
        candidates.forEach(chick -> {
            @SuppressWarnings("unchecked")
            VariantDataHolder<ChickenVariant> chickHolder = (VariantDataHolder<ChickenVariant>) chick;
            // Every new matching baby gets the same picked id. If the lookup yields nothing, that baby
            // keeps its current variant.
            Optional<ChickenVariant> resolved = VariantUtils.getOrDefault(ChickenVariants.REGISTRIES, variantId.toString());
            resolved.ifPresent(chickHolder::setVariantData);
        });
    }
}
