/*
 * Fills the movies carousel from the featured cache, 2025 and 2024 first (groupByYear), as
 * SeriesLoadTask does for series: fewer than three cached movies are replaced by a fresh list
 * before display; a fuller cache is shown at once and refreshed in the background, redrawn when
 * the count changed; an empty cache shows the spinner while it fetches.
 */
package unnamed

import androidx.lifecycle.lifecycleScope
import com.syrenor.neobox.model.FeaturedMovie
import com.syrenor.neobox.ui.FilmesFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

suspend fun FilmesFragment.loadFilmes() {
    try {
        if (!isAdded || binding == null) return
        val cache = FeaturedCache.getInstance(requireContext())
        val cached = withContext(Dispatchers.IO) { cache.getMoviesSync() }
        if (!isAdded || binding == null) return

        if (cached.isNotEmpty()) {
            if (cached.size < 3) {
                val refreshed = withContext(Dispatchers.IO) { cache.refreshMovies() }
                if (!isAdded || binding == null) return
                if (refreshed.isNotEmpty()) showMovies(refreshed)
                return
            }
            showMovies(cached)
            lifecycleScope.launch {
                try {
                    withContext(Dispatchers.Default) { cache.refreshMovies() }
                    if (!isAdded || binding == null) return@launch
                    val fresh = withContext(Dispatchers.Default) { cache.getMoviesSync() }
                    if (fresh.isNotEmpty() && fresh.size != cached.size) showMovies(fresh)
                } catch (_: Exception) {}
            }
        } else {
            FilmesFragment.setLoading(this, true)
            val fetched = withContext(Dispatchers.IO) { cache.refreshMovies() }
            if (!isAdded || binding == null) return
            if (fetched.isNotEmpty()) showMovies(fetched)
            FilmesFragment.setLoading(this, false)
        }
    } catch (_: Exception) {
        FilmesFragment.setLoading(this, false)
    }
}

private fun FilmesFragment.showMovies(list: List<FeaturedMovie>) {
    movies = FilmesFragment.groupByYear(this, list)
    FilmesFragment.setupCarousel(this)
    updateAdjacentPreviews(0)
}
