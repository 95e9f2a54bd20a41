/*
 * Fetches kids categories and movies concurrently on the IO dispatcher and stores the category
 * list. It then keeps movies that match a configured name keyword or belong to a category whose id
 * does not start with "vk:", caches that set and stores it on the activity. KidsListFinisher then
 * runs on the main thread, whether loading succeeded or threw.
 */
package unnamed

import com.syrenor.neobox.model.Movie
import com.syrenor.neobox.model.MovieCategory
import com.syrenor.neobox.ui.KidsListActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

suspend fun CoroutineScope.loadKids(activity: KidsListActivity) {
    try {
        // Both requests start before either is awaited, so they run in parallel.
        val categoriesDeferred = async(Dispatchers.IO) {
            RetrofitProvider.getApiService().getMovieCategories(activity.username, activity.password, "get_vod_categories")
        }
        val moviesDeferred = async(Dispatchers.IO) {
            activity.loadKidsMovies()
        }

        val categoriesResponse = categoriesDeferred.await()
        val moviesResponse = moviesDeferred.await()
        if (categoriesResponse.isSuccessful && categoriesResponse.body() != null) {
            val categories = categoriesResponse.body() as List<MovieCategory>
            withContext(Dispatchers.IO) {
                SeriesRepository.saveMovieCategories(activity, categories)
            }
            activity.categories = KidsListActivity.buildCategoryList(activity, categories)
        }

        if (moviesResponse.isSuccessful && moviesResponse.body() != null) {
            val movies = moviesResponse.body() as List<Movie>
            // Uses activity.categories, which is refreshed only when the categories response
            // succeeded; otherwise the list the activity already held filters the movies.
            val categoryIds = activity.categories
                .filter { !it.categoryId.startsWith("vk:") }
                .map { it.categoryId }

            val moviesInCategories = movies.filter { it.categoryId in categoryIds }
            val keywords = KidsFilterConfig.nameKeywords
            val keywordMatches = if (keywords.isNotEmpty()) {
                movies.filter { movie ->
                    keywords.any {
                        (movie.name ?: "").contains(it, ignoreCase = true)
                    }
                }
            } else {
                emptyList()
            }

            // Keyword matches come first, so distinctBy keeps their copy when a streamId appears
            // in both lists.
            val unique = keywordMatches.plus(moviesInCategories)
                .distinctBy { it.streamId }

            withContext(Dispatchers.IO) {
                activity.writeKidsMoviesCache(unique)
            }
            activity.movies = unique
        }
    } finally {
        withContext(Dispatchers.Main) {
            KidsListFinisher(activity)()
        }
    }
}
