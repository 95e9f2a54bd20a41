/*
 * Returns the background config from the settings call, or null when the response is unsuccessful
 * or the body is missing; exceptions propagate.
 */
package unnamed

import com.syrenor.neobox.model.BackgroundConfig

internal suspend fun fetchBackgroundConfig(): BackgroundConfig? {
    val response = RetrofitProvider.getApiService().getSettings()
    return if (response.isSuccessful) response.body()?.background else null
}
