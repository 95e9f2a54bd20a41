/*
 * The home screen's last load stage: the featured movies, series, kids and animes (FeaturedCache)
 * fetched again for the VOD tabs' carousels.
 */
package unnamed

import com.syrenor.neobox.ui.MainActivity

class HighlightsLoadJob(private val activity: MainActivity) {
    suspend operator fun invoke() {
        val cache = FeaturedCache.getInstance(activity)
        cache.refreshMovies(true)
        cache.refreshSeries(true)
        cache.refreshKids(true)
        cache.refreshAnimes(true)
    }
}
