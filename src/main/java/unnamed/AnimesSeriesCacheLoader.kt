/*
 * Fetches series categories with a forced refresh, then reads a Gson-encoded series list from
 * private shared preferences. Both are returned together as a pair, and either side may be null.
 */
package unnamed

import android.content.Context
import com.syrenor.neobox.model.Series
import com.syrenor.neobox.model.SeriesCategory
import com.syrenor.neobox.ui.AnimesListActivity
import com.google.gson.Gson

class AnimesSeriesCacheLoader(private val activity: AnimesListActivity) {
    suspend fun load(): Pair<List<SeriesCategory>?, List<Series>?> {
        val seriesCategories = SeriesRepository.loadSeriesCategoriesCached(activity, forceRefresh = true)
        
        var cachedSeries: List<Series>? = null
        try {
            val prefs = activity.getSharedPreferences("neobox_cache", Context.MODE_PRIVATE)
            val timestamp = prefs.getLong("animes_series_timestamp", 0L)
            // A zero timestamp, which is also the default when the key is absent, means no cache
            // was saved, so the JSON is never read.
            if (timestamp != 0L) {
                val json = prefs.getString("cached_animes_series", null)
                if (json != null) {
                    cachedSeries = Gson().fromJson(
                        json,
                        object : com.google.gson.reflect.TypeToken<List<com.syrenor.neobox.model.Series>>() {}.type
                    )
                }
            }
        } catch (e: Exception) {
            // Ignore cache errors
        }

        // cachedSeries stays null when the timestamp is zero, the JSON string is missing, or
        // reading or parsing throws.
        return Pair(seriesCategories, cachedSeries)
    }
}
