/*
 * Fills the player's EPG panel for one channel and day. Database programs are shown first when any
 * of them match the day; then the main server source is tried, and a fallback source if that gave
 * nothing. Non-empty server listings replace the activity's programs, are written back to the
 * database and are shown. When no server listings arrive, the status text appears only if nothing
 * was shown from the cache.
 */
package unnamed

import android.view.View
import com.syrenor.neobox.data.database.NeoBoxDatabase
import com.syrenor.neobox.model.Channel
import com.syrenor.neobox.model.EpgResponse
import com.syrenor.neobox.ui.FullscreenPlayerActivity
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import retrofit2.Response

/**
 * Loads the EPG of a channel: local database first, then the server,
 * whose listings are stored and shown.
 */
internal class EpgLoader(
    private val activity: FullscreenPlayerActivity,
    private val channel: Channel,
    private val day: DayItem,
) {
    suspend fun load() {
    try {
        val epgDao = NeoBoxDatabase.getInstance(activity).epgDao()
        // --- Local database first ---
        var shownFromCache = false
        // Database errors are swallowed so the server step still runs.
        try {
            val programs = withContext(Dispatchers.IO) {
                ChannelEpgLoader(epgDao, channel)()
            }
            if (programs.isNotEmpty()) {
                val items = programs.map { it.toProgramItem() }
                activity.epgPrograms = items
                activity.epgStreamId = channel.streamId
                val filtered = FullscreenPlayerActivity.selectPrograms(items, day, channel)
                if (filtered.isNotEmpty()) {
                    activity.showPrograms(filtered)
                    // Set only when the day filter keeps something; later this decides whether the
                    // status text is shown.
                    shownFromCache = true
                }
            }
        } catch (e: Exception) {
            // database failed, go on with the server
        }
        // --- Server, then store ---
        val username = Credentials.username
        val password = Credentials.password
        val holder = ItemCollection()
        try {
            val response = withContext(Dispatchers.IO) { EpgDataLoader(channel, username, password).invoke(this) as Response<EpgResponse> }
            if (response.isSuccessful) holder.listings = response.body()?.epgListings
        } catch (e: Exception) {
        }
        // The fallback runs when the main call threw, failed, had a null body or returned no
        // listings.
        if (holder.listings.isNullOrEmpty()) {
            try {
                val fallback = withContext(Dispatchers.IO) { loadShortEpg(username, password, channel) }
                if (fallback.isSuccessful) holder.listings = fallback.body()?.epgListings
            } catch (e: Exception) {
            }
        }
        // the steps above swallow a cancellation (another day picked): it ends the load here
        currentCoroutineContext().ensureActive()
        if (holder.listings.isNullOrEmpty()) {
            if (!shownFromCache) {
                activity.binding!!.layoutEpgPanel.tvEpgLoading.visibility = View.VISIBLE
                activity.binding!!.layoutEpgPanel.tvEpgLoading.text = "A pesquisar o programa"
            }
            return
        }
        activity.epgPrograms = holder.listings
        activity.epgStreamId = channel.streamId
        try {
            // A failed store is ignored; the fresh listings are still shown below.
            withContext(Dispatchers.IO) { replaceEpgListings(holder, epgDao, channel) }
        } catch (e: Exception) {
        }
        activity.showPrograms(FullscreenPlayerActivity.selectPrograms(holder.listings, day, channel))
    } catch (e: CancellationException) {
        // cancelled: leave the panel as it is
    } catch (e: Exception) {
        // Any other error shows the status text only when the adapter list is empty, so programs
        // that are already shown stay in place.
        if (activity.epgAdapter!!.items.size == 0) {
            activity.binding!!.layoutEpgPanel.tvEpgLoading.visibility = View.VISIBLE
            activity.binding!!.layoutEpgPanel.tvEpgLoading.text = "A pesquisar o programa"
        }
    }
    }
}
