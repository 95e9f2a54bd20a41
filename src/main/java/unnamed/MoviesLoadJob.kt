/*
 * Fetches movie categories and movies in parallel on the IO dispatcher and applies each successful
 * response to the activity. It then always runs MoviesLoadFinalizer on the main thread, even after
 * an exception.
 * A failed request also shows an error toast.
 */
package unnamed

import android.widget.Toast
import com.syrenor.neobox.ui.MoviesListActivity
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

internal class MoviesLoadJob(
    private val activity: MoviesListActivity,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        try {
            val (categoriesResponse, moviesResponse) = coroutineScope {
                val categoriesDeferred = async(Dispatchers.IO) {
                    loadMovieCategoriesCoroutine(activity)
                }

                val moviesDeferred = async(Dispatchers.IO) {
                    RetrofitProvider.getApiService().getMovies(activity.username, activity.password, "get_vod_streams")
                }

                // Both requests are already running, so awaiting categories first does not delay the
                // movies fetch. An unsuccessful categories response still lets the movies response be
                // applied.
                categoriesDeferred.await() to moviesDeferred.await()
            }
            if (categoriesResponse.isSuccessful && categoriesResponse.body() != null) {
                val cats = categoriesResponse.body()!!
                withContext(Dispatchers.IO) { MoviesListLoader(activity, cats)(this) }
                activity.categories = cats
                // Blocked IDs are derived from the same category list that was just stored.
                activity.blockedIds = AdultContentFilter.adultMovieCategoryIds(cats)
            }

            if (moviesResponse.isSuccessful && moviesResponse.body() != null) {
                val movies = moviesResponse.body()!!
                withContext(Dispatchers.IO) { loadMoviesListCoroutine(activity, movies) }
                activity.movies = movies
                activity.currentPage = movies.size
            }
        } catch (e: Exception) {
            if (e !is CancellationException) Toast.makeText(activity, "Erro ao carregar: ${e.message}", Toast.LENGTH_SHORT).show()
        }
        withContext(Dispatchers.Main) {
            MoviesLoadFinalizer(activity)()
        }
    }
}
