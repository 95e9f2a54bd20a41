/*
 * Gson type token capturing List<? extends FeaturedAnimes>, so Gson keeps the element type.
 */
package com.syrenor.neobox.util;

import com.syrenor.neobox.model.FeaturedAnimes;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class FeaturedAnimesTypeToken extends TypeToken<List<? extends FeaturedAnimes>> {
}
