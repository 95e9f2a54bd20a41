/*
 * Fetches settings from the API and returns their background config, or null when the response is
 * not successful.
 */
package unnamed

import com.syrenor.neobox.model.BackgroundConfig

suspend fun loadBackgroundConfig(): BackgroundConfig? {
    val settingsResponse = RetrofitProvider.getApiService().getSettings()
    return if (settingsResponse.isSuccessful) settingsResponse.body()?.background else null
}
