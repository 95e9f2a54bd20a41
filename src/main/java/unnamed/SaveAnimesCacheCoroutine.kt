/*
 * Serializes the series list to JSON with Gson on the IO dispatcher and stores it, with the
 * current time in milliseconds, in the private "neobox_cache" preferences file.
 */
package unnamed

import android.content.Context
import com.syrenor.neobox.model.Series
import com.syrenor.neobox.ui.AnimesListActivity
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun saveAnimesCache(activity: AnimesListActivity, seriesList: List<Series>) {
    withContext(Dispatchers.IO) {
        try {
            val prefs = activity.getSharedPreferences("neobox_cache", Context.MODE_PRIVATE)
            val json = Gson().toJson(seriesList)
            // apply() writes asynchronously, so the data may not be on disk when this returns, and
            // any exception is swallowed.
            prefs.edit()
                .putString("cached_animes_series", json)
                .putLong("animes_series_timestamp", System.currentTimeMillis())
                .apply()
            seriesList.size
        } catch (e: Exception) {
        }
    }
}
