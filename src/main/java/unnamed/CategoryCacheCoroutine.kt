/*
 * Saves the movie and series category lists, then builds and caches two filtered selections: kids
 * movies and anime series. Each pass takes the categories whose uppercased name contains a keyword
 * and gathers the items filed under them. It puts keyword title matches in front, drops repeated
 * ids while keeping the first, and stores the result as JSON with a save timestamp in shared
 * preferences. The two passes share only the activity and run one after the other.
 */
package unnamed

import com.syrenor.neobox.model.Movie
import com.syrenor.neobox.model.MovieCategory
import com.syrenor.neobox.model.Series
import com.syrenor.neobox.model.SeriesCategory
import com.syrenor.neobox.ui.MainActivity
import com.google.gson.Gson

suspend fun CategoryCacheCoroutine(
    activity: MainActivity,
    movieCategories: ItemCollection,
    seriesCategories: ItemCollection,
    movies: ItemCollection,
    series: ItemCollection
) {
    SeriesRepository.saveMovieCategories(activity, movieCategories.value as List<MovieCategory>)
    SeriesRepository.saveSeriesCategories(activity, seriesCategories.value as List<SeriesCategory>)

    val kidsKeywords = KidsKeywords.categories
    val kidsTitleKeywords = KidsKeywords.names

    val categories = movieCategories.value as List<MovieCategory>
    val kidsCategoryIds = ArrayList<String?>()
    var matchingCategory: MovieCategory? = null

    for (category in categories) {
        // Both the name and each keyword are uppercased, so matching ignores case; a category
        // named Kids Zone matches the keyword kids. A null name becomes empty.
        val name = category.categoryName?.uppercase() ?: ""
        val id = category.categoryId

        // The break stops at the first matching keyword, so a category id is added only once even
        // when several keywords match.
        for (keyword in kidsKeywords) {
            if (name.contains(keyword.uppercase())) {
                matchingCategory = category
                break
            }
        }
        if (matchingCategory != null) {
            kidsCategoryIds.add(id)
        }
        matchingCategory = null
    }

    val allMovies = movies.value as List<Movie>
    val validMovies = ArrayList<Movie>()
    var currentMovie: Movie? = null

    // Movies keep their original order, and a movie is kept only if its categoryId is among the
    // collected kids category ids.
    for (movie in allMovies) {
        val categoryId = movie.categoryId
        if (kidsCategoryIds.contains(categoryId)) {
            currentMovie = movie
        }
        if (currentMovie != null) {
            validMovies.add(currentMovie)
        }
        currentMovie = null
    }

    // Title matches come first, followed by the movies of the matching categories.
    val finalMovieList: List<Movie> = if (kidsTitleKeywords.isNotEmpty()) {
        val titleMatches = ArrayList<Movie>()
        for (movie in allMovies) {
            val title = movie.name ?: ""
            for (keyword in kidsTitleKeywords) {
                // Title matching uses the ignore-case flag instead of uppercasing. A movie that
                // matches both by title and by category appears twice in the combined list until
                // the next step.
                if (title.contains(keyword, true)) {
                    titleMatches.add(movie)
                    break
                }
            }
        }
        titleMatches + validMovies
    } else {
        validMovies
    }

    // Keeps the first occurrence of each streamId, so a movie found both ways stays at its
    // title-match position; for ids 7, 3, 7 the result holds 7 and 3.
    val uniqueMovieIds = HashSet<Int>()
    val deduplicatedMovies = ArrayList<Movie>()
    for (movie in finalMovieList) {
        val id = movie.streamId
        if (uniqueMovieIds.add(id)) {
            deduplicatedMovies.add(movie)
        }
    }

    // Mode 0 is private mode. Any exception while serializing or editing is swallowed, so the new
    // values are not stored and the series pass still runs.
    try {
        val prefs = activity.getSharedPreferences("neobox_cache", 0)
        val json = Gson().toJson(deduplicatedMovies)
        prefs.edit()
            .putString("cached_kids_movies", json)
            .putLong("kids_movies_timestamp", System.currentTimeMillis())
            .apply()
        val size = deduplicatedMovies.size
    } catch (e: Exception) {
    }

    // The series pass follows the same steps as the movie pass, using the anime category and title
    // keywords and deduplicating on seriesId.
    val animeFilters = KidsKeywords.animeKeywords()
    val seriesCats = seriesCategories.value as List<SeriesCategory>
    val animeCategoryIds = ArrayList<String?>()
    var matchingSeriesCat: SeriesCategory? = null

    for (sCat in seriesCats) {
        val catName = sCat.categoryName?.uppercase() ?: ""
        val catId = sCat.categoryId

        for (keyword in animeFilters.categories) {
            if (catName.contains(keyword.uppercase())) {
                matchingSeriesCat = sCat
                break
            }
        }
        if (matchingSeriesCat != null) {
            animeCategoryIds.add(catId)
        }
        matchingSeriesCat = null
    }

    val allSeries = series.value as List<Series>
    val validAnimeSeries = ArrayList<Series>()
    var currentItem: Series? = null

    for (item in allSeries) {
        if (animeCategoryIds.contains(item.categoryId)) {
            currentItem = item
        }
        if (currentItem != null) {
            validAnimeSeries.add(currentItem)
        }
        currentItem = null
    }

    // Title matches come first, followed by the series of the matching categories.
    val finalSeriesList: List<Series> = if (animeFilters.names.isNotEmpty()) {
        val titleMatches = ArrayList<Series>()
        for (item in allSeries) {
            val name = item.name ?: ""
            for (keyword in animeFilters.names) {
                if (name.contains(keyword, true)) {
                    titleMatches.add(item)
                    break
                }
            }
        }
        titleMatches + validAnimeSeries
    } else {
        validAnimeSeries
    }

    val uniqueSeriesIds = HashSet<Int>()
    val deduplicatedSeries = ArrayList<Series>()
    for (item in finalSeriesList) {
        val id = item.seriesId
        if (uniqueSeriesIds.add(id)) {
            deduplicatedSeries.add(item)
        }
    }

    // Uses the same preferences file as the movie cache but separate keys, and failures are again
    // ignored.
    try {
        val prefs = activity.getSharedPreferences("neobox_cache", 0)
        val json = Gson().toJson(deduplicatedSeries)
        prefs.edit()
            .putString("cached_animes_series", json)
            .putLong("animes_series_timestamp", System.currentTimeMillis())
            .apply()
        val count = deduplicatedSeries.size
    } catch (e: Exception) {
    }
}
