/*
 * Forces a movie refresh on the given FeaturedCache and returns whatever refreshMovies returns.
 */
package unnamed

internal suspend fun repositoryRefreshCoroutine(r: FeaturedCache) = r.refreshMovies(forceRefresh = true)
