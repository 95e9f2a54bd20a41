/*
 * Loads one season's episodes for a MediaDetailActivity on the IO dispatcher. If the season loader
 * returns an empty list, it falls back to the full series detail. The result is then stored on the
 * activity and displayed.
 */
package unnamed

import android.widget.Toast
import com.syrenor.neobox.ui.MediaDetailActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun loadEpisodesCoroutine(a: MediaDetailActivity, seriesId: Int, seasonNumber: Int) {
    try {
        val apiResult = withContext(Dispatchers.IO) {
            a.loadSeriesEpisodes(seriesId, seasonNumber)
        }
        // The second fetch runs only when the first list is empty, so a season that really is
        // empty costs two requests.
        val episodes = apiResult.ifEmpty {
            withContext(Dispatchers.IO) {
                MediaDetailActivity.fetchSeasonEpisodesFromFullDetail(a, seriesId, seasonNumber)
            }
        }
        a.episodeList = episodes
        MediaDetailActivity.showEpisodes(a, episodes)
    } catch (e: Exception) {
        // A failure in either fetch shows a short toast and leaves episodeList unchanged.
        Toast.makeText(a, "Erro ao carregar episodios", Toast.LENGTH_SHORT).show()
    }
}
