/*
 * Caches series, movie and category lists in the app database and records each save time in the
 * "neobox_cache" preferences. The load methods return cached data only while it is young enough
 * (6 hours for lists, 24 hours for categories); otherwise they return null so the caller fetches
 * again. A save writes the database first and the timestamp second, so a load trusts only data
 * that finished saving. CacheSyncHelper.clearAllCaches wipes these rows and times with the rest.
 */
package unnamed

import android.content.Context
import com.syrenor.neobox.data.database.NeoBoxDatabase
import com.syrenor.neobox.model.Movie
import com.syrenor.neobox.model.MovieCategory
import com.syrenor.neobox.model.Series
import com.syrenor.neobox.model.SeriesCategory

object SeriesRepository {

    /**
     * Returns null when the cache should not be used: never saved, older than six hours without
     * forceRefresh, empty, or any exception. Callers treat null as a signal to reload from the
     * source.
     */
    @JvmStatic
    suspend fun loadSeriesCached(activity: Context, forceRefresh: Boolean = false): List<Series>? {
        return try {
            val prefs = activity.getSharedPreferences("neobox_cache", Context.MODE_PRIVATE)
            val timestamp = prefs.getLong("series_timestamp", 0L)
            // Zero is the default for a missing key, so it means the series cache was never saved.
            if (timestamp == 0L) return null

            if (!forceRefresh) {
                val age = System.currentTimeMillis() - timestamp
                // Integer division truncates to whole minutes, so an age of 360 minutes and 59
                // seconds still counts as fresh; only 361 full minutes or more is stale. When
                // forceRefresh is true this check is skipped and any non-empty cache is returned.
                if (age / (60 * 1000) > 360) return null
            }

            val db = NeoBoxDatabase.getInstance(activity)
            val entities = db.seriesDao().getAllSync()
            if (entities.isEmpty()) return null

            entities.toSeriesList()
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Same flow as loadSeriesCached, with the same six-hour limit, but reads the movie table and
     * the movie timestamp key.
     */
    @JvmStatic
    suspend fun loadMoviesCached(activity: Context, forceRefresh: Boolean = false): List<Movie>? {
        return try {
            val prefs = activity.getSharedPreferences("neobox_cache", Context.MODE_PRIVATE)
            val timestamp = prefs.getLong("movies_timestamp", 0L)
            if (timestamp == 0L) return null

            if (!forceRefresh) {
                val age = System.currentTimeMillis() - timestamp
                if (age / (60 * 1000) > 360) return null
            }

            val db = NeoBoxDatabase.getInstance(activity)
            val entities = db.movieDao().getAllSync()
            if (entities.isEmpty()) return null

            entities.toMovies()
        } catch (e: Exception) {
            null
        }
    }

    /**
     * The database replace must succeed before the timestamp is touched, so a failed write never
     * marks the cache fresh and later loads keep judging by the previous save time.
     */
    @JvmStatic
    suspend fun saveSeries(activity: Context, series: List<Series>) {
        try {
            val db = NeoBoxDatabase.getInstance(activity)
            val entities = series.toSeriesEntities()
            db.seriesDao().replaceAllSeries(entities)
        } catch (e: Exception) {
            return
        }
        try {
            // apply() writes asynchronously; a load right after this call still sees the new
            // value, because the in-memory preferences are updated at once.
            activity.getSharedPreferences("neobox_cache", Context.MODE_PRIVATE)
                .edit()
                .putLong("series_timestamp", System.currentTimeMillis())
                .apply()
        } catch (e: Exception) {
            // a failed timestamp write only makes the cache look stale
        }
    }

    /**
     * Mirrors saveSeries for movies, with the same order of database write first and timestamp
     * second.
     */
    @JvmStatic
    suspend fun saveMovies(activity: Context, movies: List<Movie>) {
        try {
            val db = NeoBoxDatabase.getInstance(activity)
            val entities = movies.toMovieEntities()
            db.movieDao().replaceAll(entities)
        } catch (e: Exception) {
            return
        }
        try {
            activity.getSharedPreferences("neobox_cache", Context.MODE_PRIVATE)
                .edit()
                .putLong("movies_timestamp", System.currentTimeMillis())
                .apply()
        } catch (e: Exception) {
            // a failed timestamp write only makes the cache look stale
        }
    }

    /**
     * Categories get a longer freshness window than series: 24 * 60 = 1440 minutes, one day. The
     * "series" type string must match the one saveSeriesCategories stores.
     */
    @JvmStatic
    suspend fun loadSeriesCategoriesCached(activity: Context, forceRefresh: Boolean = false): List<SeriesCategory>? {
        return try {
            val prefs = activity.getSharedPreferences("neobox_cache", Context.MODE_PRIVATE)
            val timestamp = prefs.getLong("series_categories_timestamp", 0L)
            if (timestamp == 0L) return null

            if (!forceRefresh) {
                val age = System.currentTimeMillis() - timestamp
                if (age / (60 * 1000) > 24 * 60) return null
            }

            val db = NeoBoxDatabase.getInstance(activity)
            val entities = db.categoryDao().getAllByTypeSync("series")
            if (entities.isEmpty()) return null

            // Only id, name and parent survive the round trip; the lock flag and sort order stored
            // by the save are dropped here.
            entities.map { SeriesCategory(it.categoryId, it.categoryName, it.parentId) }
        } catch (e: Exception) {
            null
        }
    }

    @JvmStatic
    suspend fun saveSeriesCategories(activity: Context, categories: List<SeriesCategory>) {
        try {
            val db = NeoBoxDatabase.getInstance(activity)
            // sortOrder takes the list index, so the stored order follows the input order.
            // isAdult is reset to false for every category on each save.
            val entities = categories.mapIndexed { idx, cat ->
                CategoryEntity(categoryId = cat.categoryId, categoryName = cat.categoryName, parentId = cat.parentId, type = "series", isAdult = false, sortOrder = idx)
            }
            // Replaces only rows of type "series", so movie categories in the same table are left
            // alone.
            db.categoryDao().replaceAllByType("series", entities)
        } catch (e: Exception) {
            return
        }
        try {
            activity.getSharedPreferences("neobox_cache", Context.MODE_PRIVATE)
                .edit()
                .putLong("series_categories_timestamp", System.currentTimeMillis())
                .apply()
        } catch (e: Exception) {
            // a failed timestamp write only makes the cache look stale
        }
    }

    /**
     * Uses the type string "movie", singular, which must match saveMovieCategories exactly or the
     * load finds nothing.
     */
    @JvmStatic
    suspend fun loadMovieCategoriesCached(activity: Context, forceRefresh: Boolean = false): List<MovieCategory>? {
        return try {
            val prefs = activity.getSharedPreferences("neobox_cache", Context.MODE_PRIVATE)
            val timestamp = prefs.getLong("movie_categories_timestamp", 0L)
            if (timestamp == 0L) return null

            if (!forceRefresh) {
                val age = System.currentTimeMillis() - timestamp
                if (age / (60 * 1000) > 24 * 60) return null
            }

            val db = NeoBoxDatabase.getInstance(activity)
            val entities = db.categoryDao().getAllByTypeSync("movie")
            if (entities.isEmpty()) return null

            entities.map { MovieCategory(it.categoryId, it.categoryName, it.parentId) }
        } catch (e: Exception) {
            null
        }
    }

    @JvmStatic
    suspend fun saveMovieCategories(activity: Context, categories: List<MovieCategory>) {
        try {
            val db = NeoBoxDatabase.getInstance(activity)
            val entities = categories.mapIndexed { idx, cat ->
                CategoryEntity(categoryId = cat.categoryId, categoryName = cat.categoryName, parentId = cat.parentId, type = "movie", isAdult = false, sortOrder = idx)
            }
            db.categoryDao().replaceAllByType("movie", entities)
        } catch (e: Exception) {
            return
        }
        try {
            activity.getSharedPreferences("neobox_cache", Context.MODE_PRIVATE)
                .edit()
                .putLong("movie_categories_timestamp", System.currentTimeMillis())
                .apply()
        } catch (e: Exception) {
            // a failed timestamp write only makes the cache look stale
        }
    }

    /**
     * Reads straight from the database with no timestamp check. An error and a category with no
     * rows both yield an empty list, so callers cannot tell them apart.
     */
    @JvmStatic
    suspend fun loadSeriesByCategory(activity: Context, categoryId: String): List<Series> = try {
        val db = NeoBoxDatabase.getInstance(activity)
        db.seriesDao().getByCategorySync(categoryId).toSeriesList()
    } catch (e: Exception) {
        emptyList()
    }

    @JvmStatic
    suspend fun loadMoviesByCategory(activity: Context, categoryId: String): List<Movie> = try {
        val db = NeoBoxDatabase.getInstance(activity)
        db.movieDao().getByCategorySync(categoryId).toMovies()
    } catch (e: Exception) {
        emptyList()
    }

    /**
     * Any failure reports 0, the same as an empty table.
     */
    @JvmStatic
    suspend fun countSeriesInDb(activity: Context): Int = try {
        NeoBoxDatabase.getInstance(activity).seriesDao().getSeriesCount().toInt()
    } catch (e: Exception) { 0 }

    @JvmStatic
    suspend fun countMoviesInDb(activity: Context): Int = try {
        NeoBoxDatabase.getInstance(activity).movieDao().getCount().toInt()
    } catch (e: Exception) { 0 }

    /** Other names the callers use for the loads and saves above. */
    @JvmStatic
    suspend fun getMovieCategories(activity: Context, forceRefresh: Boolean = false) = loadMovieCategoriesCached(activity, forceRefresh)

    @JvmStatic
    suspend fun getSeriesCategories(activity: Context, forceRefresh: Boolean = false) = loadSeriesCategoriesCached(activity, forceRefresh)

    @JvmStatic
    suspend fun cacheMovies(activity: Context, movies: List<Movie>) = saveMovies(activity, movies)
}
