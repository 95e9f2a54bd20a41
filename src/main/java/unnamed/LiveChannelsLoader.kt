/*
 * Builds the channel list adapter, marking channels whose stream ids the EPG repository returns as
 * active. It then attaches the adapter and scrolls to the current channel.
 */
package unnamed

import com.syrenor.neobox.ui.LiveFragment

suspend fun LiveFragment.loadLiveChannels() {
    val channelIds = epgRepository.fetchChannels()
        .map { it.streamId }
        .toSet()
    
    // Returns without building the adapter if the binding is gone once the fetch finishes.
    val b = binding ?: return
    channelAdapter = ChannelListAdapter(
        items = visibleChannels,
        activeIds = channelIds,
        callback = { channel -> confirmAction(channel) },
        videoPositionManager = FieldFormatter
    )
    // Atualiza selectedStreamId antes de setar o adapter
    currentChannel?.let { ch ->
        channelAdapter?.setSelectedStreamId(ch.streamId)
    }
    b.listChannels.adapter = channelAdapter

    val ch = currentChannel
    if (ch != null) {
        val targetIndex = visibleChannels.indexOfFirst { it.streamId == ch.streamId }
        if (targetIndex >= 0) {
            val idx = targetIndex
            // Posted so the scroll runs after the list handles the new adapter; the binding is
            // read again there because it may have been cleared by then.
            b.listChannels.post {
                (binding?.listChannels?.layoutManager as? androidx.recyclerview.widget.LinearLayoutManager)
                    ?.scrollToPositionWithOffset(idx, 0)
            }
        }
    }
}
