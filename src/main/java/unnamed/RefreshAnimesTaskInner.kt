/*
 * Featured animes loader behind FeaturedCache.refreshAnimes, the same steps as the kids loader:
 * reads the cached "animes" rows, asks the API for 15 items, stores a successful non-null body
 * through cacheAnimes and returns it; on a failed or empty answer it returns the cached rows.
 */
package unnamed

import com.syrenor.neobox.model.FeaturedAnimes
import kotlinx.coroutines.CancellationException

internal class RefreshAnimesTaskInner(private val cache: FeaturedCache, private val forceRefresh: Boolean) {

    suspend operator fun invoke(): List<FeaturedAnimes> {
        val cached = cache.featuredDao.getByTypeSync("animes")
        try {
            val (username, password) = cache.buildCacheKey()
            val response = RetrofitProvider.getApiService().getFeaturedAnimes(username, password, 15)
            val body = response.body()
            if (response.isSuccessful && body != null) {
                cache.cacheAnimes(body)
                return body
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // API failed, use cache
        }
        return cached.map { cache.toFeaturedAnimes(it) }
    }
}
