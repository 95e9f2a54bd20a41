/*
 * Saves the kids list's VOD (movie) categories to the movie categories cache.
 */
package unnamed

import com.syrenor.neobox.ui.KidsListActivity

internal suspend fun updateKidsList(
        activity: KidsListActivity,
        filtered: List<com.syrenor.neobox.model.MovieCategory>,
    ) {
        SeriesRepository.saveMovieCategories(activity, filtered)
    }
