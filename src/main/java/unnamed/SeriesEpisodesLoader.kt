package unnamed

import com.syrenor.neobox.model.Episode
import com.syrenor.neobox.ui.MediaDetailActivity

/**
 * Carga episodios de una serie de forma asíncrona
 */
suspend fun MediaDetailActivity.loadSeriesEpisodes(seriesId: Int, seasonNumber: Int): List<Episode> {
    // Every failure ends as an empty list: a non-success status, a missing body, or a thrown
    // exception. Callers cannot tell an empty season from a failed request.
    return try {
        val response = RetrofitProvider.getApiService().getSeriesEpisodes(
            username,
            password,
            seriesId,
            seasonNumber
        )

        if (response.isSuccessful) {
            response.body() ?: emptyList()
        } else {
            emptyList()
        }
    } catch (e: Exception) {
        e.message
        emptyList()
    }
}
