/*
 * Fills the series detail screen. Series info and episodes are fetched on IO, then the title,
 * metadata, rating, images and seasons are bound in order. After that, TMDB TV data is looked up,
 * and similar series are started in a separate coroutine. Every path, including the early return
 * and exceptions, ends by clearing the loading state.
 */
package unnamed

import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.syrenor.neobox.ui.MediaDetailActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

private suspend fun MediaDetailActivity.loadSeriesDetails(seriesId: Int, initialTitle: String?) {
    try {
        val result = withContext(Dispatchers.IO) {
            fetchSeriesInfo(seriesId)
        }
        // With no result, the toast appears only if no initial title was given, and the seasons
        // section is hidden either way.
        if (result == null) {
            if (initialTitle.isNullOrBlank()) {
                Toast.makeText(this, "Erro ao carregar detalhes da série", Toast.LENGTH_SHORT).show()
            }
            binding!!.layoutSeasonsSection.visibility = View.GONE
            return
        }

        val info = result.first
        val episodes = result.second
        seriesInfo = info
        var displayTitle = info.name
        // The title falls back to the initial title, then to "Sem título".
        if (displayTitle.isBlank()) displayTitle =
            if (initialTitle == null) "Sem título" else initialTitle

        binding!!.tvTitle.setText(displayTitle)
        updateQualityBadge(displayTitle)

        info.director
            ?.takeUnless { it.isBlank() }
            ?.let { binding!!.tvDirector.setText(it) }

        info.cast
            ?.takeUnless { it.isBlank() }
            ?.let { binding!!.tvCast.setText(it) }

        info.plot
            ?.takeUnless { it.isBlank() }
            ?.let {
                plotText = it
                binding!!.tvPlot.setText(it)
                // The "more" control shows only for plots longer than 100 characters; a
                // 150-character plot shows it.
                binding!!.tvPlotMore.setVisibility(
                    if (it.length > 100) View.VISIBLE else View.GONE
                )
            }

        info.genre
            ?.takeUnless { it.isBlank() }
            ?.let { showGenres(it) }

        info.releaseDate
            ?.takeUnless { it.isBlank() }
            ?.let { binding!!.tvCountryDate.setText(it) }

        val rating5Based = info.rating5Based
        // A numeric 5-based rating takes priority. If it is zero or negative, the rating text is
        // left as it was and the string rating is not used.
        if (rating5Based != null) {
            val value = rating5Based.toDouble()
            if (value > 0.0) {
                binding!!.tvRating.setText(java.lang.String.valueOf(value))
            }
        } else {
            info.rating
                ?.takeUnless { it.isBlank() }
                ?.let { binding!!.tvRating.setText(it) }
        }

        // Only the first backdrop entry is used.
        val seriesBackdrop = info.backdropPath
            ?.let { it.firstOrNull() }
        val cover = info.cover
        // The cover is always the background. The poster prefers the backdrop and falls back to
        // the cover.
        if (cover != null && !cover.isBlank()) {
            loadBackground(cover)
        }
        if (seriesBackdrop != null && !seriesBackdrop.isBlank()) {
            loadPoster(seriesBackdrop)
        } else if (cover != null && !cover.isBlank()) {
            loadPoster(cover)
        }

        if (!episodes.isEmpty()) {
            binding!!.layoutSeasonsSection.visibility = View.VISIBLE
            bindSeasons(episodes, seriesId)
        } else {
            binding!!.layoutSeasonsSection.visibility = View.GONE
        }

        // TMDB TV enrichment, queried by the initial title or else the series name.
        val tmdbTitleSource = initialTitle ?: info.name
        // A non-null but blank initial title skips TMDB even when the series name is not blank.
        if (!tmdbTitleSource.isBlank()) {
            val parsed = parseTitleAndYear(tmdbTitleSource)
            // Only the title part of the parsed pair is used for the search.
            val tmdbTitle = parsed.first
            val tv = withContext(Dispatchers.IO) {
                searchTmdbTv(tmdbTitle)
            }
            if (tv != null) bindTmdbTv(tv)
        }

        // Carrega séries similares por gênero
        val genre = info.genre
        // This is launched separately, so loading is cleared before the similar series arrive.
        lifecycleScope.launch { MediaLinksJob(this@loadSeriesDetails, genre ?: "")() }
    } catch (e: Exception) {
        Toast.makeText(this, "Erro ao carregar detalhes", Toast.LENGTH_SHORT).show()
    } finally {
        // This also runs after the early return for a null result.
        setLoading(false)
    }
}
