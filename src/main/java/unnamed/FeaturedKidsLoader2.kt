/*
 * Reads the cached "kids" rows first, then asks the API for 15 items with a user and pool key
 * built from the cache. A successful, non-null body is stored through cacheKids and returned as
 * is.
 */
package unnamed

import com.syrenor.neobox.model.FeaturedKids
import java.util.concurrent.CancellationException

/**
 * Kids loader: reads the local cache, then asks the server and stores its answer;
 * the cached list is used when the server gives nothing back or fails.
 */
internal class FeaturedKidsLoader2(private val repository: FeaturedCache, private val refresh: Boolean) {
    private var cachedList: List<FeaturedEntity> = emptyList()
    private var resultList: List<FeaturedKids> = emptyList()

    suspend fun load(): List<FeaturedKids> {
        // The cache is read before the network call, so the fallback list is ready whatever the
        // request does.
        cachedList = repository.featuredDao.getByTypeSync("kids")

        try {
            val key = repository.buildCacheKey()
            val response = ApiServiceProvider2.getApiService().getFeaturedKids(
                username = key.first,
                password = key.second,
                limit = 15
            )

            if (response.isSuccessful) {
                val body = response.body()
                if (body != null) {
                    resultList = body
                    repository.cacheKids(resultList)
                    return resultList
                }
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the catch-all below cannot swallow coroutine
            // cancellation.
            throw e
        } catch (e: Exception) {
            // API failed, use cache
        }

        // Reached on a non-success response, a null body or any other exception; each cached
        // entity is converted with toFeaturedKids.
        return cachedList.map { repository.toFeaturedKids(it) }
    }
}
