/*
 * Stand-in for Vanilla Backport's holder of a mob's variant.
 */
package com.blackgear.vanillabackport.common.api.modules.mob_variant;

import java.util.Optional;

public interface VariantDataHolder<T> {
    Optional<T> getVariantData();

    void setVariantData(T variant);

    /** The object as a holder, when it is one. */
    @SuppressWarnings("unchecked")
    static <T> Optional<VariantDataHolder<T>> getHolder(Object object) {
        return object instanceof VariantDataHolder<?> holder ? Optional.of((VariantDataHolder<T>) holder) : Optional.empty();
    }
}
