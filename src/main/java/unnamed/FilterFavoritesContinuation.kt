/*
 * Loads all movies, then all series, sequentially on the IO dispatcher without forced refresh, and
 * keeps only items whose stream id or series id is in the given sets, returning them as a pair.
 */
package unnamed

import com.syrenor.neobox.model.Movie
import com.syrenor.neobox.model.Series
import com.syrenor.neobox.ui.FavoritesActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun filterFavorites(
    favoritesActivity: FavoritesActivity,
    movieIds: Set<Int>,
    seriesIds: Set<Int>
): Pair<List<Movie>, List<Series>> {
    val allMovies = withContext(Dispatchers.IO) {
        SeriesRepository.loadMoviesCached(favoritesActivity, forceRefresh = false).orEmpty()
    }
    val allSeries = withContext(Dispatchers.IO) {
        SeriesRepository.loadSeriesCached(favoritesActivity, forceRefresh = false).orEmpty()
    }

    // Empty id sets yield empty lists; the order of the loaded lists is kept.
    val favoriteMovies = allMovies.filter { movieIds.contains(it.streamId) }
    val favoriteSeries = allSeries.filter { seriesIds.contains(it.seriesId) }

    return Pair(favoriteMovies, favoriteSeries)
}
