/*
 * Gson type token capturing List<? extends Series> for deserializing typed series lists.
 */
package com.syrenor.neobox.util;

import com.syrenor.neobox.model.Series;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class KidsSeriesTypeToken extends TypeToken<List<? extends Series>> {
}
