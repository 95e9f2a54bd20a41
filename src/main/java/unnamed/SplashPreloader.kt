/*
 * Preloads the catalogue during the splash screen and caches two curated subsets. Movies, movie
 * categories, series and series categories are fetched one after another on the IO dispatcher.
 * Kids movies and anime series are each picked by category-name keywords and by title keywords,
 * then merged, deduplicated and written as JSON with a timestamp into one SharedPreferences file.
 * Each write has its own try, so a failed kids save does not stop the anime step. Any failure in
 * loading or filtering lands in the outer catch, which only logs.
 */
package unnamed

import android.content.Context
import android.util.Log
import com.syrenor.neobox.model.Movie
import com.syrenor.neobox.model.MovieCategory
import com.syrenor.neobox.model.Series
import com.syrenor.neobox.model.SeriesCategory
import com.syrenor.neobox.ui.SplashActivity
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SplashPreloader(private val activity: SplashActivity) {
    suspend fun load(): Int {
        return try {
            val repository = activity.authRepository
            
            val allMovies: List<Movie> =
                withContext(Dispatchers.IO) { repository.loadMovies(false) }
            
            val allCategories: List<MovieCategory> =
                withContext(Dispatchers.IO) { loadMovieCategories(repository, false) }
            
            val allSeries: List<Series> =
                withContext(Dispatchers.IO) { repository.syncSeries(false) }
            
            val allSeriesCategories: List<SeriesCategory> =
                withContext(Dispatchers.IO) { repository.loadSeriesCategories2(false) }

            // Category keywords match as substrings after both sides are uppercased, and a null
            // category name is compared as an empty string.
            val kidsCategoryKeywords = KidsKeywords.categories
            val kidsNameKeywords = KidsKeywords.names 
            
            // KIDS Filmes
            val kidsMovieCategoryIds = allCategories
                .filter { category -> kidsCategoryKeywords.any { keyword -> (category.categoryName?.uppercase() ?: "").contains(keyword.uppercase()) } }
                .map { it.categoryId }
                
            val kidsMoviesByCategory = allMovies.filter { it.categoryId in kidsMovieCategoryIds }
            
            // An empty title keyword list skips the scan; otherwise a title matches when any
            // keyword occurs in it, ignoring case.
            val kidsMoviesByName = if (kidsNameKeywords.isNotEmpty()) {
                allMovies.filter { movie -> kidsNameKeywords.any { keyword -> (movie.name ?: "").contains(keyword, ignoreCase = true) } }
            } else { emptyList() }
            
            // Name matches are listed first, so for a streamId found by both passes the name-pass
            // entry is kept and the merged list starts with title matches.
            val finalKidsMovies = (kidsMoviesByName + kidsMoviesByCategory).distinctBy { it.streamId }

            // Salvar KIDS no SharedPreferences
            try {
                val prefs = activity.getSharedPreferences("neobox_cache", Context.MODE_PRIVATE)
                val gson = Gson()
                // apply() queues the disk write asynchronously, so a write failure is not reported
                // in this catch.
                prefs.edit()
                    .putString("cached_kids_movies", gson.toJson(finalKidsMovies))
                    .putLong("kids_movies_timestamp", System.currentTimeMillis())
                    .apply()
                finalKidsMovies.size
            } catch (e: Exception) {
            }

            val animeKeywords = KidsKeywords.animeKeywords()
            val animeCategoryKeywords = animeKeywords.categories
            val animeNameKeywords = animeKeywords.names
            
            // Animes Series
            val animeSeriesCategoryIds = allSeriesCategories
                .filter { category -> animeCategoryKeywords.any { keyword -> (category.categoryName?.uppercase() ?: "").contains(keyword.uppercase()) } }
                .map { it.categoryId }
                
            val animeSeriesByCategory = allSeries.filter { it.categoryId in animeSeriesCategoryIds }
            
            val animeSeriesByName = if (animeNameKeywords.isNotEmpty()) {
                allSeries.filter { series -> animeNameKeywords.any { keyword -> (series.name ?: "").contains(keyword, ignoreCase = true) } }
            } else { emptyList() }
            
            // Series are deduplicated by seriesId rather than streamId, again keeping name matches
            // first.
            val finalAnimeSeries = (animeSeriesByName + animeSeriesByCategory).distinctBy { it.seriesId }

            // Salvar Animes no SharedPreferences
            try {
                val prefs = activity.getSharedPreferences("neobox_cache", Context.MODE_PRIVATE)
                val gson = Gson()
                prefs.edit()
                    .putString("cached_animes_series", gson.toJson(finalAnimeSeries))
                    .putLong("animes_series_timestamp", System.currentTimeMillis())
                    .apply()
                finalAnimeSeries.size
            } catch (e: Exception) {
            }
            
            // The by-category and by-name counts can add up to more than the anime total, because
            // overlaps were removed from the merged list.
            Log.d("SplashActivity", "Pre-load: ${finalKidsMovies.size} kids, ${finalAnimeSeries.size} animes (${animeSeriesByCategory.size} by cat + ${animeSeriesByName.size} by name)")
            
        } catch (e: Exception) {
            Log.e("SplashActivity", "Erro ao filtrar kids/animes", e)
        }
    }
}
