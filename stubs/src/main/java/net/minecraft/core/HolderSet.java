/*
 * Stand-in for the game's HolderSet: a set named by a tag, or a plain list.
 */
package net.minecraft.core;

import java.util.List;

import net.minecraft.tags.TagKey;

public interface HolderSet<T> {
    /** m_205839_ is the tag that names the set. */
    record Named<T>(TagKey<T> m_205839_) implements HolderSet<T> {
    }

    record Direct<T>(List<T> contents) implements HolderSet<T> {
    }
}
