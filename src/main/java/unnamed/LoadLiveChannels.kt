/*
 * Loads the cached EPG channels, collects their stream ids, and builds the channel list adapter
 * from the visible channels with those ids. It stores the adapter, restores the current selection,
 * attaches it, and then decides where focus goes.
 */
package unnamed

import com.syrenor.neobox.ui.LiveFragment

/**
 * Suspend function que carga los canales y configura el adaptador de la lista.
 */
suspend fun LiveFragment.loadLiveChannels() {
    val cachedChannels = epgRepository.loadChannels()
    val streamIds = cachedChannels.mapTo(mutableSetOf()) { it.streamId }

    // The repository read happens first, so it still runs when the view binding is already gone;
    // only the UI work is skipped.
    val b = binding ?: return
    val adapter = ChannelListAdapter(
        visibleChannels,
        streamIds,
        LiveChannelAction(this, 3) as (com.syrenor.neobox.model.Channel) -> Unit,
        FieldFormatter.channelAction
    )
    channelAdapter = adapter
    // The selection is set before the adapter is attached, so the first bind already highlights
    // the current channel.
    currentChannel?.let { adapter.setSelectedStreamId(it.streamId) }
    b.listChannels.adapter = adapter
    // With no visible channels, the list has nothing to focus, so the header becomes focusable and
    // takes focus instead.
    if (visibleChannels.isEmpty()) {
        b.tvSidebarHeader.isFocusable = true
        b.tvSidebarHeader.requestFocus()
    } else {
        b.tvSidebarHeader.isFocusable = false
        b.listChannels.post(FrameRunnable(14, this))
    }
}
