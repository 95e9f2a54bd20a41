/*
 * Gson type token capturing List<? extends Movie> for deserializing typed movie lists.
 */
package com.syrenor.neobox.util;

import com.syrenor.neobox.model.Movie;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class KidsMoviesTypeToken extends TypeToken<List<? extends Movie>> {
}
