/*
 * Loads the four content lists in parallel on the IO dispatcher and stores each in its holder.
 */
package unnamed

import com.syrenor.neobox.ui.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

suspend fun MainLoadTask(
    activity: MainActivity,
    movies: ItemCollection,
    series: ItemCollection,
    movieCats: ItemCollection,
    seriesCats: ItemCollection
) {
    val repository = MainActivity.getTabsModel(activity)
    coroutineScope {
        val moviesDeferred = async(Dispatchers.IO) { repository.loadMovies(true) }
        val seriesDeferred = async(Dispatchers.IO) { repository.syncSeries(true) }
        val movieCatsDeferred = async(Dispatchers.IO) { loadMovieCategories(repository, true) }
        val seriesCatsDeferred = async(Dispatchers.IO) { repository.loadSeriesCategories2(true) }

        // If any load throws, the scope cancels the others and rethrows, so earlier fields may
        // already be set.
        movies.value = moviesDeferred.await()
        series.value = seriesDeferred.await()
        movieCats.value = movieCatsDeferred.await()
        seriesCats.value = seriesCatsDeferred.await()
    }
}
