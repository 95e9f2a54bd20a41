/*
 * Gson type token capturing a String-to-String map for JSON (de)serialization.
 */
package com.syrenor.neobox.util;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

public final class SportsLogosTypeToken extends TypeToken<Map<String, ? extends String>> {
}
