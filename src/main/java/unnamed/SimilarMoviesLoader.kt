/*
 * Picks up to ten movies similar to the one on the detail screen. It fetches all VOD streams and
 * keeps those matching the first listed genre. The featured stream and movies the activity reports
 * as adult are always excluded. If no movie matches the genre, every remaining movie is used
 * instead. Any exception yields an empty list.
 */
package unnamed

import com.syrenor.neobox.model.Movie
import com.syrenor.neobox.ui.MediaDetailActivity

class SimilarMoviesLoader(
    private val activity: MediaDetailActivity,
    private val favoriteIds: Set<String>
) {
    suspend operator fun invoke(): List<Movie> {
        return try {
            val service = RetrofitProvider.getApiService()
            val response = service.getMovies(activity.username, activity.password, "get_vod_streams")
            // A failed HTTP response returns an empty list early instead of throwing.
            if (!response.isSuccessful) return emptyList()
            val allMovies = response.body() ?: emptyList()
            
            val featuredStreamId = activity.featuredStreamId
            val genre = activity.genreText ?: activity.movieInfo?.genre
            
            if (genre != null && !genre.isBlank()) {
                // For a genre text of "Action, Drama" the first piece is "Action", which is
                // trimmed and lowercased to "action" for the contains check.
                val mainGenre = genre.split(",", "/", "|").firstOrNull()?.let { str ->
                    str.trim().lowercase()
                } ?: ""
                val filtered = allMovies.filter { movie ->
                    (featuredStreamId == null || movie.streamId != featuredStreamId.toInt()) && (movie.genre?.lowercase()?.let { it.contains(mainGenre) }
                        ?: false) && !activity.isAdultMovie(movie, favoriteIds)
                }.let { if (it.isEmpty()) allMovies.filter { movie ->
                    (featuredStreamId == null || movie.streamId != featuredStreamId.toInt()) && !activity.isAdultMovie(movie, favoriteIds)
                } else it }
                // The matches are shuffled before the first ten are taken.
                filtered.shuffled().take(10)
            } else {
                allMovies.filter { movie ->
                    (featuredStreamId == null || movie.streamId != featuredStreamId.toInt()) &&
                        !activity.isAdultMovie(movie, favoriteIds)
                }.shuffled().take(10)
            }
        } catch (e: Exception) {
            emptyList()
        }
    }
}
