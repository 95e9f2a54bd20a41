/*
 * Fetches server settings and, when they name an image background with a non-empty URL, stores
 * that URL, its overlay opacity and the fetch time in the given preferences, then hands a changed
 * URL to ApplyBackgroundTask. A non-successful response, a non-image type or any thrown exception
 * is silently ignored.
 */
package unnamed

import android.content.SharedPreferences
import android.graphics.Color
import com.bumptech.glide.Glide
import com.syrenor.neobox.model.BackgroundConfig
import com.syrenor.neobox.ui.MoviesListActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class BackgroundSettingsFetcher(
    val preferences: SharedPreferences,
    val lastBackgroundUrl: String?,
    val activity: MoviesListActivity
) {
    suspend fun execute() {
        try {
            val service = ApiServiceProvider2.getApiService()
            val response = service.getSettings()
            if (response.isSuccessful) {
                val bg = response.body()?.background
                if (bg != null && bg.type == "image") {
                    val url = bg.imageUrl
                    if (!url.isNullOrEmpty()) {
                        // The preferences are written even when the URL equals lastBackgroundUrl,
                        // so the timestamp is refreshed on every successful image fetch.
                        preferences.edit().putString("bg_url", url).putFloat("bg_opacity", bg.overlayOpacity).putLong("bg_timestamp", System.currentTimeMillis()).apply()
                        // Only a changed background is applied, on the main thread
                        if (url != lastBackgroundUrl) {
                            withContext(Dispatchers.Main) {
                                ApplyBackgroundTask(activity, url, bg)()
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
        }
    }
}

/**
 * Shows a newly fetched background on the movies list: the image, centre-cropped, in ivBackground
 * and a black overlay whose alpha is the config's opacity (0.5 gives 127).
 */
private class ApplyBackgroundTask(
    private val activity: MoviesListActivity,
    private val url: String,
    private val config: BackgroundConfig
) {
    operator fun invoke() {
        Glide.with(activity).load(url).centerCrop().into(activity.binding.ivBackground)
        activity.binding.vwBackgroundOverlay.setBackgroundColor(Color.argb((config.overlayOpacity * 255).toInt(), 0, 0, 0))
    }
}
