/*
 * The movie-details service the detail screen reads (search and details of movies and series).
 * Its base URL is the setting neobox.tmdb_url, else the native library's value when that library
 * is loaded; the key likewise comes from the native library only. Images are addressed on the
 * public image host.
 */
package unnamed

import com.syrenor.neobox.model.TmdbMovieDetails
import com.syrenor.neobox.model.TmdbSearchResponse
import com.syrenor.neobox.model.TmdbTvDetails
import com.syrenor.neobox.security.NativeSecurityBridge
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Each call passes the key as the api_key query parameter and returns a Response, so callers must
 * check it for success before reading the body. Retrofit leaves a null query value out of the URL,
 * so a null year in searchMovie sends no year filter.
 */
interface TmdbService {
    @GET("search/movie")
    suspend fun searchMovie(
        @Query("api_key") apiKey: String,
        @Query("query") query: String,
        @Query("language") language: String,
        @Query("year") year: Int?
    ): Response<TmdbSearchResponse>

    @GET("movie/{id}")
    suspend fun getMovieDetails(
        @Path("id") id: Int,
        @Query("api_key") apiKey: String,
        @Query("language") language: String,
        @Query("append_to_response") appendToResponse: String
    ): Response<TmdbMovieDetails>

    @GET("search/tv")
    suspend fun searchTv(
        @Query("api_key") apiKey: String,
        @Query("query") query: String,
        @Query("language") language: String
    ): Response<TmdbSearchResponse>

    @GET("tv/{id}")
    suspend fun getTvDetails(
        @Path("id") id: Int,
        @Query("api_key") apiKey: String,
        @Query("language") language: String,
        @Query("append_to_response") appendToResponse: String
    ): Response<TmdbTvDetails>
}

object TmdbConfig {
    private const val IMAGE_BASE = "https://image.tmdb.org/t/p/"

    @JvmStatic
    val apiKey: String by lazy {
        // Because the value is lazy, it is read once, on first access, and kept. If securityFlag
        // is false at that moment, the key stays an empty string for the life of the process.
        if (NativeSecurityBridge.securityFlag) NativeSecurityBridge.INSTANCE.nativeGetTmdbKey() else ""
    }

    @JvmStatic
    val tmdbService: TmdbService by lazy {
        // The system property takes precedence even when the native library is loaded. The native
        // URL is asked for only when the property is absent.
        var base = System.getProperty("neobox.tmdb_url")
            ?: if (NativeSecurityBridge.securityFlag) NativeSecurityBridge.INSTANCE.nativeGetTmdbUrl() else ""
        // Retrofit resolves relative paths such as search/movie against the base URL. Without a
        // trailing slash, the last segment of the base would be replaced rather than extended, so
        // one is added when missing.
        if (!base.endsWith("/")) base = "$base/"
        Retrofit.Builder()
            .baseUrl(base)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(TmdbService::class.java)
    }

    @JvmStatic
    fun backdropUrl(path: String?): String? = image("w780", path)

    @JvmStatic
    fun posterUrl(path: String?): String? = image("w500", path)

    /**
     * The path is appended directly after the size with no separator, so it is expected to begin
     * with a slash. For example, posterUrl("/p.jpg") gives the image base followed by w500/p.jpg.
     * A null or blank path gives null, and a path that already starts with http is returned
     * unchanged.
     */
    private fun image(size: String, path: String?): String? = when {
        path.isNullOrBlank() -> null
        path.startsWith("http") -> path
        else -> "$IMAGE_BASE$size$path"
    }
}
