/*
 * Gson type token capturing List<? extends Channel> for deserializing channel lists.
 */
package com.syrenor.neobox.util;

import com.syrenor.neobox.model.Channel;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class ChannelsTypeToken extends TypeToken<List<? extends Channel>> {
}
