/*
 * Picks up to ten movies related to the one on the detail screen, never the featured stream itself
 * and never adult titles. It prefers movies that share the first listed genre and falls back to
 * any eligible movie when none match, then reorders the result through CollectionUtils before
 * taking ten.
 */
package unnamed

import com.syrenor.neobox.model.Movie
import com.syrenor.neobox.ui.MediaDetailActivity

suspend fun filterRelatedMoviesCoroutine(activity: MediaDetailActivity, set: Set<String>): List<Movie> {
    val movies = SeriesRepository.loadMoviesCached(activity, true)
    val streamId = activity.featuredStreamId
    val genreText = activity.genreText ?: activity.movieInfo?.genre
    movies?.size

    return if (movies.isNullOrEmpty()) {
        emptyList()
    } else {
        val filtered = if (!genreText.isNullOrBlank()) {
            // For example, "Action, Drama" or "Action/Drama" yields "action", which is matched as
            // a substring of each lowercased movie genre; a movie without a genre never matches.
            val firstGenre = genreText.split(",", "/", "|").firstOrNull()?.trim()?.lowercase()
            movies.filter { movie ->
                (streamId == null || movie.streamId != streamId) &&
                        (movie.genre?.lowercase()?.contains(firstGenre ?: "") == true) &&
                        !MediaDetailActivity.isAdultMovie(activity, movie, set)
            }
        } else {
            movies.filter { movie ->
                (streamId == null || movie.streamId != streamId) &&
                        !MediaDetailActivity.isAdultMovie(activity, movie, set)
            }
        }

        val result = if (filtered.isEmpty()) {
            movies.filter { movie ->
                (streamId == null || movie.streamId != streamId) &&
                        !MediaDetailActivity.isAdultMovie(activity, movie, set)
            }
        } else {
            filtered
        }

        result.shuffled().take(10)
    }
}
