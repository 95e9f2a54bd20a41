/*
 * Gson type token capturing Set<Integer>, so JSON numbers become Integer set elements.
 */
package com.syrenor.neobox.util;

import com.google.gson.reflect.TypeToken;

import java.util.Set;

public final class FavoritesTypeToken extends TypeToken<Set<Integer>> {
}
