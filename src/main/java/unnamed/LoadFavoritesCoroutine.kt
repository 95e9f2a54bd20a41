/*
 * Returns the channel DAO's favorites, read synchronously, as a mutable set.
 *
 * loadChannelsForGroup: chooses the channels for a group by its type and stores them in visibleChannels. It then either
 * reports empty favorites with a toast and a list rebuild, or marks channels as loaded, updates
 * the sidebar header and launches loadLiveChannels.
 */
package unnamed

import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.syrenor.neobox.ui.LiveFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

suspend fun loadFavorites(repository: AuthRepository): MutableSet<String> {
    return repository.channelDao.getFavoritesSync().map { it.streamId.toString() }.toMutableSet()
}

suspend fun loadChannelsForGroup(fragment: LiveFragment, group: CategoryItem) {
    fragment.visibleChannels = when (group.type) {
        LiveFragment.CategoryType.ALL -> fragment.channels
        LiveFragment.CategoryType.FAVORITES -> fragment.epgRepository.channelDao.getFavoritesSync().toChannelModels()
        LiveFragment.CategoryType.CATEGORY -> {
            val epgRepository = fragment.epgRepository
            // Only the category lookup moves to IO; the favorites load runs in the caller's
            // context.
            withContext(Dispatchers.IO) {
                loadChannelsByCategory(
                    epgRepository = epgRepository,
                    categoryId = group.id,
                )
            }
        }
        else -> emptyList()
    }

    // A null binding means the view is gone, so nothing else touches the UI. visibleChannels has
    // already been assigned by then.
    if (fragment.binding == null) return

    // On empty favorites the list is rebuilt and channelsLoaded stays unchanged.
    if (fragment.visibleChannels.isEmpty() && group.type == LiveFragment.CategoryType.FAVORITES) {
        Toast.makeText(
            fragment.requireContext(),
            "Nenhum favorito encontrado",
            Toast.LENGTH_SHORT
        ).show()
        fragment.buildChannelList()
        return
    }

    fragment.channelsLoaded = true
    (fragment.binding?.tvSidebarHeader as? TextView)?.text = "\u2190 ${fragment.selectedGroupName}"
    // This coroutine is tied to the view's lifecycle, and this function returns without waiting
    // for it.
    fragment.viewLifecycleOwner.lifecycleScope.launch {
        fragment.loadLiveChannels()
    }
}
