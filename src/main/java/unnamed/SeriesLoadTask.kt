/*
 * Fills the series carousel from the cache, ordering entries by year, and refreshes from the
 * network when needed. A small cache is replaced before display. A fuller cache is shown at once
 * and then refreshed in the background. An empty cache shows a spinner while it fetches.
 */
package unnamed

import androidx.lifecycle.lifecycleScope
import com.syrenor.neobox.ui.SeriesFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

suspend fun SeriesFragment.loadSeriesTask() {
    try {
        // Each suspension point is followed by this check, because the fragment or its binding may
        // be gone by the time work resumes.
        if (!isAdded || binding == null) return

        val cachedList = FeaturedCache.getInstance(requireContext())
        val animeList = withContext(Dispatchers.IO) {
            cachedList.getSeriesSync()
        }

        if (!isAdded || binding == null) return

        if (animeList.isNotEmpty()) {
            // Too few cached entries: fetch a fresh list before showing anything
            if (animeList.size < 3) {
                val refreshed = withContext(Dispatchers.IO) { cachedList.refreshSeries() }
                if (!isAdded || binding == null) return
                if (refreshed.isNotEmpty()) {
                    seriesList = orderByYear(refreshed)
                    setupCarousel()
                    updateUpcomingPreviews(0)
                }
                // Returning here skips the background refresh below, since the list was just
                // fetched.
                return
            }
            seriesList = orderByYear(animeList)
            setupCarousel()
            updateUpcomingPreviews(0)
            // Runs on the fragment's lifecycle scope, so the refresh is cancelled with it and does
            // not hold up this function.
            lifecycleScope.launch {
                try {
                    withContext(Dispatchers.Default) { cachedList.refreshSeries() }
                    if (!isAdded || binding == null) return@launch
                    val fresh = withContext(Dispatchers.Default) {
                        cachedList.getSeriesSync()
                    }
                    // Redraws only when the entry count changed. For example, 10 shown and 12
                    // fresh redraws, while 10 and 10 does not, even if the contents differ.
                    if (fresh != null && fresh.isNotEmpty() &&
                        fresh.size != seriesList?.size ?: 0
                    ) {
                        seriesList = orderByYear(fresh)
                        setupCarousel()
                        updateUpcomingPreviews(0)
                    }
                } catch (_: Exception) {}
            }
        } else {
            // Empty cache path: the spinner is hidden even when the fetch returns nothing.
            showLoading(true)
            val fetched = withContext(Dispatchers.IO) { cachedList.refreshSeries() }
            if (!isAdded || binding == null) return
            if (fetched.isNotEmpty()) {
                seriesList = orderByYear(fetched)
                setupCarousel()
                updateUpcomingPreviews(0)
            }
            showLoading(false)
        }
    } catch (_: Exception) {
        // Any failure only hides the spinner and leaves the current list in place.
        showLoading(false)
    }
}

// SeriesFragment's helpers are Java statics taking the fragment; these give them the member form
// used above.
@Suppress("UNCHECKED_CAST")
private fun SeriesFragment.orderByYear(list: List<*>) =
    SeriesFragment.orderByYear(this, list) as List<com.syrenor.neobox.model.FeaturedSeries>
private fun SeriesFragment.setupCarousel() = SeriesFragment.setupCarousel(this)
private fun SeriesFragment.showLoading(show: Boolean) = SeriesFragment.showLoading(this, show)
