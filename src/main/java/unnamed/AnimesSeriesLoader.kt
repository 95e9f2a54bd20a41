/*
 * Fetches the series list using the activity's stored credentials.
 */
package unnamed

import com.syrenor.neobox.ui.AnimesListActivity

suspend fun loadAnimesSeries(activity: AnimesListActivity) =
    RetrofitProvider.getApiService().getSeries(activity.username, activity.password, "get_series")
