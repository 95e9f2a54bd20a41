/*
 * Gson type token capturing List<? extends ChannelState> for deserializing typed state lists.
 */
package com.syrenor.neobox.util;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import unnamed.ChannelState;

public final class SchedulesTypeToken extends TypeToken<List<? extends ChannelState>> {
}
