/*
 * Looks up TMDB details for a movie by title and optional year, returning null when neither the
 * lookup with the year nor the one without it finds a match.
 */
package unnamed

import com.syrenor.neobox.model.TmdbMovieDetails
import com.syrenor.neobox.ui.MediaDetailActivity

private suspend fun MediaDetailActivity.fetchMovieDetails(title: String, year: Int?): TmdbMovieDetails? {
    var result = searchTmdbMovie(title, year)
    // Retry without the year when the lookup with it finds nothing
    if (result == null && year != null) {
        result = searchTmdbMovie(title, null)
    }
    return result
}
