/*
 * Fills the fullscreen player's channel lists and restores the starting channel. It loads all
 * channels and the menu channels, records every stream ID in channelStreamIds, and hands the lists
 * to the category and channel adapters. It then picks a start index, pages the list to it, and
 * posts focus and a delayed action to the list view. Filtering is launched last, in the given
 * scope. A failure hides the progress bar and is logged; cancellation is passed on.
 */
package unnamed

import android.util.Log
import android.view.View
import com.syrenor.neobox.ui.FullscreenPlayerActivity
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

suspend fun FullscreenPlayerActivity.loadFullscreenChannels(scope: CoroutineScope) {
    try {
        binding.progressPlayer.visibility = View.VISIBLE

        allChannels = authRepository.value.loadChannels(forceRefresh = false)
        val categoryRepository = FullscreenPlayerActivity.loadCategoryRepository(this)
        channelsLoaded = categoryRepository.loadChannels(forceRefresh = false)
        visibleChannels = channelsLoaded

        // Collect the stream IDs of all channels
        val streamChannels = authRepository.value.loadChannels()
        channelStreamIds.clear()
        channelStreamIds.addAll(streamChannels.map { it.streamId })

        categoryAdapter.setItems(allChannels)
        channelListAdapter.setChannels(visibleChannels)
        binding.progressPlayer.visibility = View.GONE

        // A value of -1 means no stream was requested. An ID that is not in visibleChannels also
        // falls back to index 0 and leaves currentChannel unchanged.
        val startIndex = if (initialStreamId != -1) {
            val idx = visibleChannels.indexOfFirst { it.streamId == initialStreamId }
            if (idx >= 0) {
                currentChannel = visibleChannels[idx]
                idx
            } else 0
        } else {
            0
        }

        categoryAdapter.selectView(binding.listMenuCategories, callback = false)
        channelListAdapter.loadNextPage(startIndex)

        channelListAdapter.lastPosition = startIndex

        currentChannel?.let { channelListAdapter.updateSelection(it.streamId, null) }
        binding.listChannels.post(SearchFocusListener(this, startIndex, 1))
        // Both runnables go through the list view's queue, so this action runs 350 ms after the
        // focus runnable was queued.
        binding.listChannels.postDelayed(
            FullscreenActionRunnable(11, this),
            350L
        )

        scope.launch { filterChannels(this@loadFullscreenChannels) }
    } catch (e: Exception) {
        binding.progressPlayer.visibility = View.GONE
        if (e is CancellationException) throw e
        Log.e("FullscreenPlayer", "Failed to load channels", e)
    }
}
