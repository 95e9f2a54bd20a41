/*
 * Refreshes the featured cache's movies, allowing cached data to be used.
 */
package unnamed

internal class ProviderFetchJob(
    private val provider: FeaturedCache,
) {
    suspend operator fun invoke() = provider.refreshMovies(forceRefresh = false)
}
