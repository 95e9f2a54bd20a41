/*
 * Fetches series categories from the API service using the activity's username and password.
 */
package unnamed

import com.syrenor.neobox.ui.SeriesListActivity

suspend fun SeriesListActivity.loadSeriesCategories() =
    RetrofitProvider.getApiService().getSeriesCategories(username, password, "get_series_categories")
