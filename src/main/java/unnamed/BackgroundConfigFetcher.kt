/*
 * Requests app settings from the API and returns their background config, or null when the
 * response fails or has no body.
 */
package unnamed

import com.syrenor.neobox.model.BackgroundConfig

class BackgroundConfigFetcher {
    suspend fun fetch(): BackgroundConfig? {
        val response = RetrofitProvider.getApiService().getSettings()
        return if (response.isSuccessful) {
            response.body()?.background
        } else {
            null
        }
    }
}
