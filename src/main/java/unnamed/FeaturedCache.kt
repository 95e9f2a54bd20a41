/*
 * Keeps featured anime, kids, movie and series rows in one FeaturedDao table, kept apart by a type
 * string, and decides when they are too old. The cache methods turn API models into FeaturedEntity
 * rows and write all rows of one type at once; the private mappers turn rows back into API models;
 * the refresh methods move to the IO dispatcher and delegate to loader objects that receive this
 * cache. Staleness is counted in days from a preference, against the update time stored with the
 * rows.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import com.syrenor.neobox.data.database.NeoBoxDatabase
import com.syrenor.neobox.data.database.dao.FeaturedDao
import com.syrenor.neobox.model.FeaturedAnimes
import com.syrenor.neobox.model.FeaturedKids
import com.syrenor.neobox.model.FeaturedMovie
import com.syrenor.neobox.model.FeaturedSeries
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.TimeUnit

class FeaturedCache(context: Context) {

    internal val featuredDao: FeaturedDao = NeoBoxDatabase.getDatabase(context).featuredDao()
    /**
     * Holds only the cache interval setting; mode 0 is Context.MODE_PRIVATE.
     */
    private val preferences: SharedPreferences = context.getSharedPreferences("featured_cache", 0)

    /**
     * Pairs the stored username with the password, in that order: the (username, password) of
     * the featured calls.
     */
    internal fun buildCacheKey(): Pair<String, String> =
        Pair(Credentials.username, Credentials.password)

    /**
     * Returns true when no update time is stored for the type or it is older than the interval;
     * with the default 7 days, rows written 8 days ago are 691,200,000 ms old against 604,800,000
     * ms and count as stale.
     */
    suspend fun isStale(type: String): Boolean {
        val interval = preferences.getInt("featured_cache_interval", 7)
        // An interval of 0 turns expiry off, so the type is never stale, even when no rows exist.
        if (interval == 0) return false
        val lastUpdated = featuredDao.getLastUpdated(type)
        if (lastUpdated == null) return true
        val intervalMs = TimeUnit.DAYS.toMillis(interval.toLong())
        // The comparison is strict, so rows exactly one interval old still count as fresh.
        return System.currentTimeMillis() - lastUpdated > intervalMs
    }

    suspend fun cacheAnimes(list: List<FeaturedAnimes>) {
        // Missing fields fall back to defaults: stream id 0, an empty title, rating 0.0, and a
        // position equal to the 1-based list index, so a third item without a position gets 3.
        val entities = list.mapIndexed { index, item ->
            FeaturedEntity(
                type = "animes",
                streamId = item.streamId ?: 0,
                title = item.title ?: item.displayTitle ?: "",
                bannerUrl = item.bannerUrl,
                portraitBannerUrl = item.portraitBannerUrl,
                tmdbBackdropUrl = item.tmdbBackdropUrl,
                tmdbPosterUrl = item.tmdbPosterUrl,
                tmdbYear = item.tmdbYear,
                tmdbReleaseDate = item.tmdbReleaseDate,
                tmdbOverview = item.tmdbOverview,
                rating = item.rating ?: 0.0,
                orderIndex = item.position ?: index + 1,
                lastUpdated = System.currentTimeMillis()
            )
        }
        // Unlike the movie and series writes, a DAO exception here reaches the caller.
        featuredDao.replaceByType("animes", entities)
    }

    suspend fun cacheKids(list: List<FeaturedKids>) {
        val entities = list.mapIndexed { index, item ->
            FeaturedEntity(
                type = "kids",
                streamId = item.streamId ?: 0,
                title = item.title ?: item.displayTitle ?: "",
                bannerUrl = item.bannerUrl,
                portraitBannerUrl = item.portraitBannerUrl,
                tmdbBackdropUrl = item.tmdbBackdropUrl,
                tmdbPosterUrl = item.tmdbPosterUrl,
                tmdbYear = item.tmdbYear,
                tmdbReleaseDate = item.tmdbReleaseDate,
                tmdbOverview = item.tmdbOverview,
                rating = item.rating ?: 0.0,
                orderIndex = item.position ?: index + 1,
                lastUpdated = System.currentTimeMillis()
            )
        }
        featuredDao.replaceByType("kids", entities)
    }

    suspend fun cacheMovies(list: List<FeaturedMovie>) {
        val entities = list.mapIndexed { index, item ->
            FeaturedEntity(
                type = "movies",
                streamId = item.streamId ?: 0,
                title = item.title ?: item.displayTitle ?: "",
                bannerUrl = item.getBannerUrl(),
                portraitBannerUrl = item.getPortraitBannerUrl(),
                tmdbBackdropUrl = item.getTmdbBackdropUrl(),
                tmdbPosterUrl = item.getTmdbPosterUrl(),
                tmdbYear = item.tmdbYear,
                tmdbReleaseDate = item.tmdbReleaseDate,
                tmdbOverview = item.tmdbOverview,
                rating = item.rating ?: 0.0,
                orderIndex = item.position ?: index + 1,
                lastUpdated = System.currentTimeMillis()
            )
        }
        // A failed write is swallowed, so the caller gets no error and cannot tell the rows were
        // not written.
        try {
            featuredDao.replaceByType("movies", entities)
        } catch (e: Exception) {
        }
    }

    suspend fun cacheSeries(list: List<FeaturedSeries>) {
        // Series rows store seriesId in preference to streamId, so when both are set the source
        // streamId is lost.
        val entities = list.mapIndexed { index, item ->
            FeaturedEntity(
                type = "series",
                streamId = item.seriesId ?: item.streamId ?: 0,
                title = item.title ?: item.displayTitle ?: "",
                bannerUrl = item.getBannerUrl(),
                portraitBannerUrl = item.getPortraitBannerUrl(),
                tmdbBackdropUrl = item.getTmdbBackdropUrl(),
                tmdbPosterUrl = item.getTmdbPosterUrl(),
                tmdbYear = item.tmdbYear,
                tmdbReleaseDate = item.tmdbReleaseDate,
                tmdbOverview = item.tmdbOverview,
                rating = item.rating ?: 0.0,
                orderIndex = item.position ?: index + 1,
                lastUpdated = System.currentTimeMillis()
            )
        }
        try {
            featuredDao.replaceByType("series", entities)
        } catch (e: Exception) {
        }
    }

    /**
     * The position is not carried back, and the stored title fills both title and displayTitle.
     */
    internal fun toFeaturedAnimes(e: FeaturedEntity) = FeaturedAnimes(
        title = e.title,
        streamId = e.streamId,
        rawBannerUrl = e.bannerUrl,
        rawPortraitBannerUrl = e.portraitBannerUrl,
        rawTmdbBackdropUrl = e.tmdbBackdropUrl,
        rawTmdbPosterUrl = e.tmdbPosterUrl,
        tmdbYear = e.tmdbYear,
        tmdbReleaseDate = e.tmdbReleaseDate,
        tmdbOverview = e.tmdbOverview,
        rating = e.rating,
        displayTitle = e.title
    )

    internal fun toFeaturedKids(e: FeaturedEntity) = FeaturedKids(
        title = e.title,
        streamId = e.streamId,
        rawBannerUrl = e.bannerUrl,
        rawPortraitBannerUrl = e.portraitBannerUrl,
        rawTmdbBackdropUrl = e.tmdbBackdropUrl,
        rawTmdbPosterUrl = e.tmdbPosterUrl,
        tmdbYear = e.tmdbYear,
        tmdbReleaseDate = e.tmdbReleaseDate,
        tmdbOverview = e.tmdbOverview,
        rating = e.rating,
        displayTitle = e.title
    )

    internal fun toFeaturedMovie(e: FeaturedEntity) = FeaturedMovie(
        title = e.title,
        streamId = e.streamId,
        bannerUrl = e.bannerUrl,
        portraitBannerUrl = e.portraitBannerUrl,
        tmdbBackdropUrl = e.tmdbBackdropUrl,
        tmdbPosterUrl = e.tmdbPosterUrl,
        tmdbYear = e.tmdbYear,
        tmdbReleaseDate = e.tmdbReleaseDate,
        tmdbOverview = e.tmdbOverview,
        rating = e.rating,
        displayTitle = e.title
    )

    /**
     * The single stored id fills both seriesId and streamId, so a series whose two ids differed
     * comes back with both equal to its seriesId.
     */
    internal fun toFeaturedSeries(e: FeaturedEntity) = FeaturedSeries(
        title = e.title,
        seriesId = e.streamId,
        streamId = e.streamId,
        bannerUrl = e.bannerUrl,
        portraitBannerUrl = e.portraitBannerUrl,
        tmdbBackdropUrl = e.tmdbBackdropUrl,
        tmdbPosterUrl = e.tmdbPosterUrl,
        tmdbYear = e.tmdbYear,
        tmdbReleaseDate = e.tmdbReleaseDate,
        tmdbOverview = e.tmdbOverview,
        rating = e.rating,
        displayTitle = e.title
    )

    /** The cached rows of each type as their API models, in orderIndex order. */
    suspend fun getAnimesSync(): List<FeaturedAnimes> = featuredDao.getByTypeSync("animes").map(::toFeaturedAnimes)

    suspend fun getKidsSync(): List<FeaturedKids> = featuredDao.getByTypeSync("kids").map(::toFeaturedKids)

    suspend fun getMoviesSync(): List<FeaturedMovie> = featuredDao.getByTypeSync("movies").map(::toFeaturedMovie)

    suspend fun getSeriesSync(): List<FeaturedSeries> = featuredDao.getByTypeSync("series").map(::toFeaturedSeries)

    /**
     * forceRefresh is passed through to the loader, and the loader's return value becomes this
     * call's result.
     */
    suspend fun refreshAnimes(forceRefresh: Boolean = false) = withContext(Dispatchers.IO) {
        RefreshAnimesTaskInner(this@FeaturedCache, forceRefresh)()
    }

    suspend fun refreshKids(forceRefresh: Boolean = false) = withContext(Dispatchers.IO) {
        FeaturedKidsLoader2(this@FeaturedCache, forceRefresh).load()
    }

    suspend fun refreshMovies(forceRefresh: Boolean = false) = withContext(Dispatchers.IO) {
        this@FeaturedCache.loadFeaturedMovies(forceRefresh)
    }

    suspend fun refreshSeries(forceRefresh: Boolean = false) = withContext(Dispatchers.IO) {
        this@FeaturedCache.loadFeaturedSeries()
    }

    companion object {
        @Volatile
        private var instance: FeaturedCache? = null

        @JvmStatic
        fun getInstance(context: Context): FeaturedCache =
            instance ?: synchronized(this) {
                instance ?: FeaturedCache(context.applicationContext).also { instance = it }
            }
    }
}
