/*
 * Runs FeaturedMoviesLoader with the shared cache on the IO dispatcher and hands its value back
 * untyped as Any?.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs FeaturedMoviesLoader on the IO dispatcher and returns its result.
 */
internal class RefreshCoroutine(private val repository: FeaturedCache) {
    suspend fun refresh(): Any? {
        return withContext(Dispatchers.IO) {
            FeaturedMoviesLoader(repository)
        }
    }
}
