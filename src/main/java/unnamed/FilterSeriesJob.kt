/*
 * Picks up to ten random series suggestions from the full list fetched with the activity's
 * credentials. It always excludes the featured series and any series that isAdultSeries rejects
 * for excludeIds.
 */
package unnamed

import com.syrenor.neobox.model.Series
import com.syrenor.neobox.ui.MediaDetailActivity

class FilterSeriesJob(val activity: MediaDetailActivity) {

    suspend fun filterSeriesJob(
        query: String?,
        excludeIds: Set<String>
    ): List<Series> {
        val activity = activity
        try {
            val resp = RetrofitProvider.getApiService().getSeries(activity.username, activity.password, "get_series")
            if (resp.isSuccessful) {
                val list = resp.body() ?: emptyList()
                val featuredId = activity.featuredSeriesId
                list.size

                return try {
                    val filtered = if (!query.isNullOrBlank()) {
                        // Only the first token of the query counts, split on comma, slash or pipe,
                        // then trimmed and lowercased. For "Drama, Action" the filter keeps series
                        // whose genre contains "drama", and series with a null genre are dropped.
                        val token = query.split(",", "/", "|")
                            .firstOrNull()
                            ?.trim()
                            ?.lowercase()
                        list.filter { series -> !(featuredId != null && series.seriesId == featuredId) && series.genre != null && series.genre.lowercase().contains(token ?: "") && !MediaDetailActivity.isAdultSeries(activity, series, excludeIds) }
                    } else {
                        list.filter { series -> !(featuredId != null && series.seriesId == featuredId) && !MediaDetailActivity.isAdultSeries(activity, series, excludeIds) }
                    }
                    // When no series matches the genre, the same exclusions are applied to the
                    // whole list, so the result is empty only when nothing passes them.
                    val shuffled = if (filtered.isEmpty()) {
                        val all = list.filter { series -> !(featuredId != null && series.seriesId == featuredId) && !MediaDetailActivity.isAdultSeries(activity, series, excludeIds) }
                        all.shuffled()
                    } else {
                        filtered.shuffled()
                    }
                    shuffled.take(10)
                } catch (e: Exception) {
                    e.message
                    emptyList()
                }
            } else {
                // A failed response or any exception yields an empty list instead of propagating.
                resp.code()
                return emptyList()
            }
        } catch (e: Exception) {
            e.message
            return emptyList()
        }
    }
}
