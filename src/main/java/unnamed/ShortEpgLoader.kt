/*
 * Requests the short EPG for a channel's stream using the given credentials.
 */
package unnamed

import com.syrenor.neobox.model.Channel

internal suspend fun loadShortEpg(user: String, pass: String, channel: Channel) =
        ApiServiceProvider2.getApiService().getShortEpg(user, pass, "get_short_epg", channel.streamId)
