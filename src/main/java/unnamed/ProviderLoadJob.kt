/*
 * Refreshes the featured cache's kids content, bypassing cached data.
 */
package unnamed

internal class ProviderLoadJob(
    private val provider: FeaturedCache,
) {
    suspend operator fun invoke() = provider.refreshKids(forceRefresh = true)
}
