/*
 * Loads a series' details and episode seasons on the IO dispatcher, then fills the detail screen's
 * text fields, rating, artwork and season list. Finally it looks up TMDB TV details by the parsed
 * title and applies them. Any failure inside shows one short toast, and loading is switched off in
 * every case, including the early return.
 */
package unnamed

import android.view.View
import android.widget.Toast
import com.syrenor.neobox.model.Episode
import com.syrenor.neobox.model.Season
import com.syrenor.neobox.model.Series
import com.syrenor.neobox.model.SeriesInfo
import com.syrenor.neobox.model.TmdbTvDetails
import com.syrenor.neobox.ui.MediaDetailActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadSeasons(activity: MediaDetailActivity, series: Series) {
    try {
        try {
            val result = withContext(Dispatchers.IO) {
                loadSeriesDetail(activity, series)
            } as Pair<SeriesInfo, List<Season>>? ?: return

            val info = result.first
            val seasons = result.second
            activity.seriesInfo = info

            // --- Atualiza TextViews com dados do seriesInfo ---
            info.director?.takeIf { !it.isBlank() }?.let {
                activity.binding.tvDirector.setText(it)
            }
            info.cast?.takeIf { !it.isBlank() }?.let {
                activity.binding.tvCast.setText(it)
            }
            info.plot?.takeIf { !it.isBlank() }?.let { plot ->
                activity.plotText = plot
                activity.binding.tvPlot.setText(plot)
                // The expand button appears only for plots longer than 100 characters, so a
                // 150-character plot shows it and an 80-character plot hides it.
                activity.binding.tvPlotMore.setVisibility(if (plot.length > 100) View.VISIBLE else View.GONE)
            }
            info.genre?.takeIf { !it.isBlank() }?.let {
                activity.showGenres(it)
            }
            info.releaseDate?.takeIf { !it.isBlank() }?.let {
                activity.binding.tvCountryDate.setText(it)
            }

            // rating5Based wins whenever it is non-null, because the if yields Unit; a value of 0
            // therefore shows no rating, and the text rating is not tried.
            info.rating5Based?.let { rating ->
                val doubleValue = rating.toDouble()
                if (doubleValue > 0.0) {
                    activity.binding.tvRating.setText(doubleValue.toString())
                }
            } ?: info.rating?.takeIf { !it.isBlank() }?.let {
                activity.binding.tvRating.setText(it)
            }

            // Only the first backdrop path is used; the cover always drives the background and is
            // the poster fallback.
            val backdropPath = info.backdropPath?.firstOrNull()
            val cover = info.cover

            if (cover != null && !cover.isBlank()) {
                activity.loadBackground(cover)
            }

            if (backdropPath != null && !backdropPath.isBlank()) {
                activity.loadPoster(backdropPath)
            } else if (cover != null && !cover.isBlank()) {
                activity.loadPoster(cover)
            }

            // --- Temporadas e Episódios ---
            if (!seasons.isEmpty()) {
                activity.binding.layoutSeasonsSection.setVisibility(View.VISIBLE)
                MediaDetailActivity.onSeasonsLoaded(activity, seasons)
            }

            // --- Enriquecimento via TMDB ---
            val titleToSearch = series.name ?: info.name
            if (!titleToSearch.isBlank()) {
                // Only the first element of the parsed pair is used as the TMDB search term.
                val title = MediaDetailActivity.parseTitleAndYear(activity, titleToSearch).first
                val tmdb = withContext(Dispatchers.IO) {
                    loadMediaDetail(activity, title)
                } as TmdbTvDetails?
                tmdb?.let { MediaDetailActivity.applyTmdbTv(activity, it) }
            }

        } catch (e: Exception) {
            e.message
            Toast.makeText(activity, "Erro ao carregar temporadas", Toast.LENGTH_SHORT).show()
        }
    } finally {
        activity.setLoading(false)
    }
}
