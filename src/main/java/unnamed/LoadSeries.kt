/*
 * Fetches the full series list from the API using the activity's credentials.
 */
package unnamed

import com.syrenor.neobox.ui.SeriesListActivity

suspend fun SeriesListActivity.loadSeries() =
    RetrofitProvider.getApiService().getSeries(username, password, "get_series")
