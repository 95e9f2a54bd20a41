/*
 * Gson type token capturing List<? extends FeaturedMovie>, so Gson keeps the element type.
 */
package com.syrenor.neobox.util;

import com.syrenor.neobox.model.FeaturedMovie;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class FeaturedMoviesTypeToken extends TypeToken<List<? extends FeaturedMovie>> {
}
