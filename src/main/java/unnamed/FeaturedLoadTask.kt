/*
 * Runs FeaturedSeriesLoader2 for the cache on the IO dispatcher, returning its result.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private class FeaturedLoadTask(val cache: FeaturedCache) {
    suspend fun execute() = withContext(Dispatchers.IO) {
        FeaturedSeriesLoader2(cache)()
    }
}
