/*
 * Fetches featured movies from the API and writes a successful result into the cache.
 */
package unnamed

import com.syrenor.neobox.model.FeaturedMovie
import kotlinx.coroutines.CancellationException
import retrofit2.Response

/**
 * Intenta primero la API. Si falla o no devuelve datos, usa la caché local.
 */
suspend fun FeaturedCache.loadFeaturedMovies(forceRefresh: Boolean): List<FeaturedMovie> {
    // The cache is read before the network call so that both fallback branches can reuse it
    // without a second query.
    val cachedElements = featuredDao.getByTypeSync("movies")

    return try {
        val token = buildCacheKey()
        val response: Response<List<FeaturedMovie>> = ApiServiceProvider2.getApiService().getFeaturedMovies(
            token.first, token.second, 15
        )
        // A success status with a null body counts as a failure and falls back to the cache.
        if (response.isSuccessful && response.body() != null) {
            response.body()!!.also { cacheMovies(it) }
        } else {
            cachedElements.map(::toFeaturedMovie)
        }
    } catch (ce: CancellationException) {
        // Cancellation is rethrown so that a cancelled caller stops, rather than being handed
        // cached data as if the load had succeeded.
        throw ce
    } catch (e: Exception) {
        cachedElements.map(::toFeaturedMovie)
    }
}
