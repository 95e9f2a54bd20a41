/*
 * Starts four featured-content loaders at once in the given scope: movies, series, kids and
 * animes. It waits for all of them and returns their results in that fixed order.
 */
package unnamed

import com.syrenor.neobox.ui.SplashActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

class SplashInitializer(
    private val scope: CoroutineScope,
    private val activity: SplashActivity
) {
    suspend operator fun invoke(): List<Any?> {
        val tmdbScope = scope
        val tmdbDeferred = listOf(
            tmdbScope.async { activity.loadFeaturedMovies() },
            tmdbScope.async { activity.loadFeaturedSeries() },
            tmdbScope.async { activity.loadFeaturedKids() },
            tmdbScope.async { loadFeaturedAnimes(activity) }
        )
        // awaitAll throws if any loader fails, so a partial list is never returned.
        return tmdbDeferred.awaitAll()
    }
}
