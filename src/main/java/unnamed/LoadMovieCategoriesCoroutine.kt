/*
 * Requests VOD categories with the activity's username and password, passing the action
 * get_vod_categories, and returns the raw response.
 */
package unnamed

import com.syrenor.neobox.ui.MoviesListActivity

internal suspend fun loadMovieCategoriesCoroutine(a: MoviesListActivity) =
    RetrofitProvider.getApiService().getMovieCategories(a.username, a.password, "get_vod_categories")
