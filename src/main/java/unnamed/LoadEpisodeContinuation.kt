/*
 * Loads one episode of the current series and starts it in the player. Series info is fetched on
 * the IO dispatcher, the episode is taken from the array for the current season, its stream URL
 * and the on-screen title are set, and then playback starts. Any missing piece returns quietly,
 * and any exception shows a short toast.
 */
package unnamed

import android.widget.TextView
import com.syrenor.neobox.ui.FullscreenPlayerActivity
import com.xuidev.newbox.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Carrega e toca um episódio específico.
 */
internal suspend fun FullscreenPlayerActivity.loadEpisode(
    episodeNum: Int,
    user: String,
    pass: String,
    seriesId: Int
) {
    try {
        val response = withContext(Dispatchers.IO) {
            RetrofitProvider.getApiService().getSeriesInfoRaw(user, pass, "get_series_info", seriesId)
        }
        if (!response.isSuccessful) return
        val body = response.body() ?: return
        val episodesByS = body.getAsJsonObject("episodes") ?: return
        // The episodes object is keyed by the season number as a string, so season 2 reads the "2"
        // array.
        val eps = episodesByS.getAsJsonArray(seasonNumber.toString()) ?: return
        // episodeNum is 1-based: with 3 episodes, 4 returns here and 3 reads index 2.
        if (episodeNum > eps.size()) return

        val epObj = eps[episodeNum - 1].asJsonObject
        val streamId = epObj.get("id")?.asInt ?: return
        val ext = epObj.get("container_extension")?.asString ?: "mp4"
        val url = StreamUrls.episodeUrl(streamId, ext) ?: return

        // The episode number is stored only after a URL is found, so an early return keeps the
        // earlier number.
        episodeNumber = episodeNum
        val epTitle = epObj.get("title")?.asString
        val titleTv = findViewById<TextView>(R.id.tv_movie_title)!!
        val baseName = series?.name ?: seriesName.orEmpty()
        val ep = "S" + seasonNumber + " E" + episodeNumber
        // For example, "Show - S2 E3: Pilot", or "Show - S2 E3" when the title is empty.
        titleTv.text = if (!epTitle.isNullOrEmpty()) "$baseName - $ep: $epTitle" else "$baseName - $ep"

        prepareStream()
        play(url)
        start()
    } catch (e: Exception) {
        android.widget.Toast.makeText(this, "Erro ao carregar episódio", android.widget.Toast.LENGTH_SHORT).show()
    }
}
