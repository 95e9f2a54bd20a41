/*
 * Stores the kids movie list as Gson JSON in the private neobox_cache preferences, together with
 * the current time in milliseconds.
 */
package unnamed

import android.content.Context
import com.syrenor.neobox.model.Movie
import com.syrenor.neobox.ui.KidsListActivity
import com.google.gson.Gson

internal fun KidsListActivity.writeKidsMoviesCache(movies: List<Movie>) {
    try {
        getSharedPreferences("neobox_cache", Context.MODE_PRIVATE)
            .edit()
            .putString("cached_kids_movies", Gson().toJson(movies))
            .putLong("kids_movies_timestamp", System.currentTimeMillis())
            .apply()

    } catch (e: Exception) {
        // Cache write failures are ignored
    }
}
