/*
 * Loads the movie list from the API and replaces the local table on success. On a non-success
 * response or an exception, it returns the rows read before the call.
 */
package unnamed

import com.syrenor.neobox.model.Movie
import java.util.concurrent.CancellationException

suspend fun AuthRepository.loadMovies(forceRefresh: Boolean): List<Movie> {
    // The cache is read first so it can be returned on any failure.
    val cached = movieDao.getAllSync().toMovies()

    try {
        val (_, user, pass) = credentials()
        val res = RetrofitProvider.getApiService().getMovies(user, pass, "get_vod_streams")
        if (!res.isSuccessful) return cached

        val body = res.body().orEmpty()
        // The stored rows are replaced with a copy of the fetched list.
        movieDao.replaceAll(body.toMovieEntities())
        return body
    } catch (e: Exception) {
        if (e is CancellationException) throw e
        val msg = e.message
        if (msg != null && !msg.contains("Expected BEGIN_ARRAY but was BEGIN_OBJECT")) {
            msg.contains("Expected a com.google.gson.JsonArray")
        }
        return cached
    }
}
