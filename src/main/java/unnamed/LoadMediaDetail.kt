/*
 * Looks up a movie by title, with an optional numeric id.
 */
package unnamed

import com.syrenor.neobox.model.TmdbMovieDetails
import com.syrenor.neobox.ui.MediaDetailActivity

suspend fun MediaDetailActivity.loadMediaDetail(
    title: String,
    seriesId: Int?,
    encodedData: String?
): TmdbMovieDetails? {
    // seriesId takes priority. Otherwise encodedData is used only if it is all digits, so "42"
    // gives 42 and "42a" gives null.
    val idToSearch: Int? = if (seriesId != null) {
        seriesId
    } else if (encodedData != null) {
        encodedData.toIntOrNull()
    } else null

    val details = searchTmdbMovie(title, idToSearch)
    return details
}
