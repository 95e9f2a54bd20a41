/*
 * Asks the cache for a partial, non-complete refresh and returns its list.
 */
package unnamed

suspend fun refreshSuspendTask(
    manager: FeaturedCache
): List<*>? {
    return manager.refreshAnimes(forceRefresh = false)
}
