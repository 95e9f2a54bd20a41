/*
 * Fills the animes carousel from the featured cache, keeping the entries that name an anime
 * (filterOutAnime), as SeriesLoadTask does for series: fewer than three cached entries are
 * replaced by a fresh list before display; a fuller cache is shown at once and refreshed in the
 * background, redrawn when the count changed; an empty cache shows the spinner while it fetches.
 */
package unnamed

import androidx.lifecycle.lifecycleScope
import com.syrenor.neobox.model.FeaturedAnimes
import com.syrenor.neobox.ui.AnimesFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

suspend fun AnimesFragment.loadFeaturedAnimes() {
    try {
        if (!isAdded || binding == null) return
        val cache = FeaturedCache.getInstance(requireContext())
        val cached = withContext(Dispatchers.IO) { cache.getAnimesSync() }
        if (!isAdded || binding == null) return

        if (cached.isNotEmpty()) {
            if (cached.size < 3) {
                val refreshed = withContext(Dispatchers.IO) { cache.refreshAnimes() }
                if (!isAdded || binding == null) return
                if (refreshed.isNotEmpty()) showAnimes(refreshed)
                return
            }
            showAnimes(cached)
            lifecycleScope.launch {
                try {
                    withContext(Dispatchers.Default) { cache.refreshAnimes() }
                    if (!isAdded || binding == null) return@launch
                    val fresh = withContext(Dispatchers.Default) { cache.getAnimesSync() }
                    if (fresh.isNotEmpty() && fresh.size != cached.size) showAnimes(fresh)
                } catch (_: Exception) {}
            }
        } else {
            AnimesFragment.setLoading(this, true)
            val fetched = withContext(Dispatchers.IO) { cache.refreshAnimes() }
            if (!isAdded || binding == null) return
            if (fetched.isNotEmpty()) showAnimes(fetched)
            AnimesFragment.setLoading(this, false)
        }
    } catch (_: Exception) {
        AnimesFragment.setLoading(this, false)
    }
}

private fun AnimesFragment.showAnimes(list: List<FeaturedAnimes>) {
    featuredAnimes = AnimesFragment.filterOutAnime(this, list)
    AnimesFragment.setupCarousel(this)
    updatePreviews(0)
}
