/*
 * Stand-in for DataFixerUpper's Codec, decoding only: a JSON element read with Gson into a value.
 */
package com.mojang.serialization;

import com.google.gson.JsonElement;

import java.util.List;

public interface Codec<A> {
    A decode(JsonElement json);

    default Codec<List<A>> listOf() {
        return json -> json.getAsJsonArray().asList().stream().map(this::decode).toList();
    }

    /** The field's value, or the default when the object lacks the field. */
    default MapCodec<A> optionalFieldOf(String name, A defaultValue) {
        return object -> object.has(name) ? decode(object.get(name)) : defaultValue;
    }
}
