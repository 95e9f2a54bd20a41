/*
 * Gson type token capturing List<? extends Series>, so a generic list survives erasure.
 */
package com.syrenor.neobox.util;

import com.syrenor.neobox.model.Series;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class AnimesSeriesTypeToken extends TypeToken<List<? extends Series>> {
}
