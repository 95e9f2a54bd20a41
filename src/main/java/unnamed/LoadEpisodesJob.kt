/*
 * Loads one season's episodes for MediaDetailActivity. It tries fetchEpisodes first and uses
 * loadEpisodesFallback only when that returns an empty list, then stores the result in episodeList
 * and shows it.
 */
package unnamed

import android.widget.Toast
import com.syrenor.neobox.ui.MediaDetailActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadEpisodesJob(val activity: MediaDetailActivity) {

    suspend fun loadEpisodesJob(seasonNum: Int, totalSeasons: Int) {
        val activity = activity
        try {
            val fetched = withContext(Dispatchers.IO) {
                activity.loadSeriesEpisodes(seasonNum, totalSeasons)
            }
            val result = if (fetched.isNotEmpty()) {
                fetched
            } else {
                withContext(Dispatchers.IO) {
                    MediaDetailActivity.fetchSeasonEpisodesFromFullDetail(activity, seasonNum, totalSeasons)
                }
            }

            activity.episodeList = result
            MediaDetailActivity.showEpisodes(activity, result)
        } catch (e: Exception) {
            // An exception from either fetch leaves episodeList unchanged and shows only a short
            // toast.
            e.message
            Toast.makeText(activity, "Erro ao carregar episodios", Toast.LENGTH_SHORT).show()
        }
    }
}
