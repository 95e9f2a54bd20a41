/*
 * Gson deserializer that reads a rating as a Double from either a JSON number or a numeric string.
 * It returns null for JSON null, non-primitives, blank text, the text "null", unparseable text, or
 * any exception thrown while reading.
 */
package com.syrenor.neobox.model;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;

import java.lang.reflect.Type;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class RatingDeserializer implements JsonDeserializer<Double> {

    @Override
    public Double deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        Double result = null;

        if (json != null && !json.isJsonNull()) {
            try {
                if (json.isJsonPrimitive()) {
                    JsonPrimitive primitive = json.getAsJsonPrimitive();
                    if (primitive.isNumber()) {
                        // Numbers are taken as they are, with no range check.
                        result = primitive.getAsDouble();
                    } else if (primitive.isString()) {
                        String str = StringsKt.trim((CharSequence) primitive.getAsString()).toString();
                        // The literal text "null" counts as absent, so " null " trims to "null"
                        // and yields null, while " 7.5 " yields 7.5.
                        if (str.length() != 0 && !Intrinsics.areEqual(str, "null")) {
                            result = StringsKt.toDoubleOrNull(str);
                        }
                    }
                }
            } catch (Exception ignored) {
            }
        }
        return result;
    }
}
