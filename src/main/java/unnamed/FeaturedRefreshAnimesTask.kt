/*
 * Calls FeaturedCache.refreshAnimes with forceRefresh true and returns its anime list.
 */
package unnamed

import com.syrenor.neobox.model.FeaturedAnimes

private class FeaturedRefreshAnimesTask(val cache: FeaturedCache) {
    suspend fun execute(): List<FeaturedAnimes> {
        return cache.refreshAnimes(true)
    }
}
