/*
 * Delegates to SeriesRepository to load one category's movies for the activity.
 */
package unnamed

import com.syrenor.neobox.ui.MoviesListActivity

internal suspend fun loadMoviesList(activity: MoviesListActivity, categoryId: String) =
    SeriesRepository.loadMoviesByCategory(activity, categoryId)
