/*
 * Cache half of KidsListActivity's load (loadKidsList): the movie categories of the database and
 * the kids movies saved in the "neobox_cache" preferences (cached_kids_movies, written by the
 * splash preload and by loadKids). A part that is missing or unreadable comes back null, which
 * makes loadKidsList fetch everything from the panel.
 */
package unnamed

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.syrenor.neobox.model.Movie
import com.syrenor.neobox.model.MovieCategory
import com.syrenor.neobox.ui.KidsListActivity

internal suspend fun KidsListActivity.loadKidsMoviesData(): Pair<List<MovieCategory>?, List<Movie>?> {
    val categories = SeriesRepository.loadMovieCategoriesCached(this)
    var movies: List<Movie>? = null
    try {
        val prefs = getSharedPreferences("neobox_cache", Context.MODE_PRIVATE)
        val json = prefs.getString("cached_kids_movies", null)
        if (prefs.getLong("kids_movies_timestamp", 0L) != 0L && json != null) {
            movies = Gson().fromJson(json, object : TypeToken<List<Movie>>() {}.type)
        }
    } catch (e: Exception) {
    }
    return Pair(categories, movies)
}
