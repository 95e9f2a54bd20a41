/*
 * The app's data access point for the logged-in account: the database's DAOs, the stored
 * credentials, and the loads that fetch the live catalogue from the panel into the database and
 * fall back to the cached rows when the network fails. Movie and series loads live in their own
 * files as extensions (LoadMoviesContinuation, SeriesSyncer, MovieCategoriesLoader...).
 * CategoryRepository and repository.MovieRepository are other names for it.
 */
package unnamed

import android.content.Context
import com.syrenor.neobox.data.database.NeoBoxDatabase
import com.syrenor.neobox.data.database.dao.CategoryDao
import com.syrenor.neobox.data.database.dao.ChannelDao
import com.syrenor.neobox.data.database.dao.EpgDao
import com.syrenor.neobox.data.database.dao.MovieDao
import com.syrenor.neobox.data.database.dao.SeriesDao
import com.syrenor.neobox.model.Category
import com.syrenor.neobox.model.Channel
import com.syrenor.neobox.model.MovieCategory
import kotlin.coroutines.cancellation.CancellationException

/** Category names that mark a category as adult (matched ignoring case). */
val ADULT_KEYWORDS: List<String> = listOf("ADULTO", "ADULTOS", "ADULT", "XXX", "+18", "18+", "PORN", "SEXY", "HOT")

class AuthRepository(context: Context) {

    /** The stored username and password, destructured as (username, password). */
    data class Auth(val username: String, val password: String)

    private val database: NeoBoxDatabase = NeoBoxDatabase.getInstance(context)
    val channelDao: ChannelDao = database.channelDao()
    val epgDao: EpgDao = database.epgDao()
    val movieDao: MovieDao = database.movieDao()
    val seriesDao: SeriesDao = database.seriesDao()
    val categoryDao: CategoryDao = database.categoryDao()
    val adultCategoryNames: List<String> = ADULT_KEYWORDS

    fun getCredentials(): Auth = Auth(Credentials.username, Credentials.password)

    /** (base URL, username, password) as Credentials.load() gives them. */
    fun credentials() = Credentials.load()

    /** Live categories: the cached rows unless [forceRefresh] or none; else get_live_categories. */
    suspend fun getCategories(forceRefresh: Boolean = false): List<Category> {
        val cached = categoryDao.getAllByTypeSync("live")
        if (cached.isNotEmpty() && !forceRefresh) return cached.map { Category(it.categoryId, it.categoryName, it.parentId) }
        try {
            val (username, password) = getCredentials()
            val response = RetrofitProvider.getApiService().getLiveCategories(username, password, "get_live_categories")
            if (response.isSuccessful) {
                val categories = response.body().orEmpty().toList()
                categoryDao.replaceAllByType("live", categories.mapIndexed { index, cat ->
                    CategoryEntity(
                        categoryId = cat.categoryId,
                        categoryName = cat.categoryName,
                        parentId = cat.parentId,
                        type = "live",
                        isAdult = adultCategoryNames.any { cat.categoryName.contains(it, ignoreCase = true) },
                        sortOrder = index
                    )
                })
                return categories.toList()
            }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
        }
        return cached.map { Category(it.categoryId, it.categoryName, it.parentId) }
    }

    /** Live channels: the cached rows unless [forceRefresh] or none; else get_live_streams. */
    suspend fun loadChannels(forceRefresh: Boolean = false): List<Channel> {
        val cached = channelDao.getAllSync()
        if (cached.isNotEmpty() && !forceRefresh) return cached.toChannelModels()
        try {
            val (username, password) = getCredentials()
            val response = RetrofitProvider.getApiService().getLiveStreams(username, password, "get_live_streams")
            if (response.isSuccessful) {
                val channels = response.body().orEmpty().toList()
                // Favourite flags and watch times survive the refresh.
                val kept = cached.associateBy { it.streamId }
                channelDao.replaceAll(channels.map { channel ->
                    val entity = channel.toChannelEntity()
                    val old = kept[entity.streamId]
                    if (old == null) entity else entity.copy(isFavorite = old.isFavorite, lastWatched = old.lastWatched)
                })
                return channels.toList()
            }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
        }
        return cached.toChannelModels()
    }

    /** The stream ids of the favourite channels. */
    suspend fun loadFavorites(): MutableSet<String> =
        channelDao.getFavoritesSync().map { it.streamId.toString() }.toMutableSet()

    suspend fun loadEpg(streamId: Int, forceRefresh: Boolean = false): List<EpgEvent> = loadEpgListings(this, streamId, forceRefresh)

    suspend fun getCurrentEvent(streamId: Int): EpgEvent? = epgDao.getCurrentProgram(streamId, System.currentTimeMillis() / 1000)

    suspend fun setFavorite(streamId: Int, favorite: Boolean) = channelDao.setFavorite(streamId, favorite)

    suspend fun searchChannels(query: String): List<Channel> = channelDao.search(query).toChannelModels()

    suspend fun getMovieCategories(forceRefresh: Boolean = false): List<MovieCategory> = loadMovieCategories(this, forceRefresh)

    suspend fun loadCategories(): List<MovieCategory> = getMovieCategories(false)

    companion object {
        @Volatile
        private var instance: AuthRepository? = null

        @JvmStatic
        fun getInstance(context: Context): AuthRepository =
            instance ?: synchronized(this) {
                instance ?: AuthRepository(context.applicationContext).also { instance = it }
            }
    }
}

/** The credentials as a property, for callers that read repository.credentials. */
val AuthRepository.credentials: AuthRepository.Auth
    get() = getCredentials()
