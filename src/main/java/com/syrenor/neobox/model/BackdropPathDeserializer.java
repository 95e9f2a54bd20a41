/*
 * Gson deserializer that turns a backdrop field into a list of non-blank trimmed strings,
 * accepting either a JSON array or a single string. Missing input, JSON null, any other JSON
 * shape, or an exception thrown while reading yields null rather than an empty list.
 */
package com.syrenor.neobox.model;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.text.StringsKt;

public final class BackdropPathDeserializer implements JsonDeserializer<List<? extends String>> {

    @Override
    public List<String> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        List<String> result = null;

        if (json != null && !json.isJsonNull()) {
            try {
                if (json.isJsonArray()) {
                    List<String> values = new ArrayList<>();
                    for (JsonElement item : json.getAsJsonArray()) {
                        String value = null;
                        // Non-string items such as numbers or objects are skipped, and strings
                        // that are blank after trimming are dropped, so [" a ", 3, ""] becomes
                        // ["a"].
                        if (item.isJsonPrimitive() && item.getAsJsonPrimitive().isString()) {
                            String str = StringsKt.trim((CharSequence) item.getAsString()).toString();
                            if (str.length() > 0) value = str;
                        }
                        if (value != null) {
                            values.add(value);
                        }
                    }
                    // An array with no usable items still returns an empty list, not null.
                    result = values;
                } else if (json.isJsonPrimitive() && json.getAsJsonPrimitive().isString()) {
                    String value = StringsKt.trim((CharSequence) json.getAsString()).toString();
                    if (value.length() > 0) {
                        // A single string gives an immutable one-element list; a blank string
                        // leaves the result null.
                        result = Collections.singletonList(value);
                    }
                }
            } catch (Exception ignored) {
            }
        }
        return result;
    }
}
