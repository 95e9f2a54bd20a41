/*
 * Gson type token capturing List<? extends FeaturedSeries>, so Gson keeps the element type.
 */
package com.syrenor.neobox.util;

import com.syrenor.neobox.model.FeaturedSeries;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class FeaturedSeriesTypeToken extends TypeToken<List<? extends FeaturedSeries>> {
}
