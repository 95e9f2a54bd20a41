/*
 * Requests one page of a season's episodes using the activity's credentials. It returns the body,
 * or an empty list on a thrown error, a non-success response or a null body.
 */
package unnamed

import com.syrenor.neobox.model.Episode
import com.syrenor.neobox.ui.MediaDetailActivity

internal class SeriesEpisodesJob(
    private val activity: MediaDetailActivity,
    private val season: Int,
    private val page: Int,
) {
    suspend operator fun invoke(): List<Episode> {
        val response = try {
            val apiService = RetrofitProvider.getApiService()
            apiService.getSeriesEpisodes(activity.username, activity.password, season, page)
        } catch (e: Exception) {
            return emptyList()
        }

        try {
            if (response.isSuccessful) {
                // The inner return makes a null body give an empty list.
                return response.body() ?: return emptyList()
            }
        } catch (e: Exception) { }
        return emptyList()
    }
}
