/*
 * Gson type token capturing List<? extends FeaturedKids>, so Gson keeps the element type.
 */
package com.syrenor.neobox.util;

import com.syrenor.neobox.model.FeaturedKids;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class FeaturedKidsTypeToken extends TypeToken<List<? extends FeaturedKids>> {
}
