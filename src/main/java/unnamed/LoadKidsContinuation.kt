/*
 * Loads kids movies from the cache on the IO dispatcher. If the fragment is still added and has a
 * binding, a changed non-empty result is filtered, stored as the featured list, and the carousel
 * and preview are rebuilt. Errors are swallowed.
 */
package unnamed

import com.syrenor.neobox.ui.KidsFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun loadKids(
    activity: KidsFragment,
    cache: FeaturedCache
) {
    try {
        // Load kids movies from cache
        val kidsMovies = withContext(Dispatchers.IO) {
            loadKidsFromCache(cache)
        }

        // Checked after the IO work returns, because the fragment may have been detached while
        // loading.
        if (!activity.isAdded || activity.binding == null) return

        if (kidsMovies.isNotEmpty()) {
            if (kidsMovies != activity.featuredKids) {
                activity.featuredKids = KidsFragment.filterNonKids(activity, kidsMovies)
                KidsFragment.setupCarousel(activity)
                activity.updatePreviewItems(0)
            }
        }
    } catch (e: Exception) {
        // Silently handle error
    }
}

// The cached kids rows; an empty cache is filled from the network first, as the other tabs' loaders do.
private suspend fun loadKidsFromCache(cache: FeaturedCache): List<com.syrenor.neobox.model.FeaturedKids> =
    cache.getKidsSync().ifEmpty { cache.refreshKids() }
