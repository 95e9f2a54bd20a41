/*
 * Gson type token capturing List<? extends SportsEvent>, so Gson builds typed event lists.
 */
package com.syrenor.neobox.util;

import com.syrenor.neobox.model.SportsEvent;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class SportsMatchesTypeToken extends TypeToken<List<? extends SportsEvent>> {
}
