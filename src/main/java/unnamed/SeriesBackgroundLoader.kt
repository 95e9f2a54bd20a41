/*
 * Suspend function object that fetches a background configuration on the IO dispatcher. For an
 * image type with a non-empty URL, it stores the URL, opacity and save time, loads the image with
 * Glide and tints the overlay. Any other type, or no config, hides the overlay, and an image
 * config without a URL changes nothing.
 */
package unnamed

import android.content.SharedPreferences
import android.graphics.Color
import android.view.View
import com.syrenor.neobox.ui.SeriesListActivity
import com.bumptech.glide.Glide
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Applies the configured background image and overlay to the series list,
 * remembering the image settings in the given preferences. Failures are ignored.
 */
class SeriesBackgroundLoader(
    private val cfg: SharedPreferences,
    private val ep: SeriesListActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val config = withContext(Dispatchers.IO) { BackgroundConfigFetcher().fetch() }
            if (config != null && config.type == "image") {
                val imageUrl = config.imageUrl
                if (!imageUrl.isNullOrEmpty()) {
                    cfg.edit().putString("bg_url", imageUrl).putFloat("bg_opacity", config.overlayOpacity)
                        .putLong("bg_timestamp", System.currentTimeMillis()).apply()
                    Glide.with(ep).load(imageUrl).centerCrop().into(ep.binding.ivBackground)
                    // Opacity is scaled to an alpha byte, so 0.5 gives (0.5*255).toInt() = 127,
                    // since toInt truncates toward zero.
                    val alpha = (config.overlayOpacity * 255).toInt()
                    ep.binding.vwBackgroundOverlay.setBackgroundColor(Color.argb(alpha, 0, 0, 0))
                }
            } else {
                ep.binding.vwBackgroundOverlay.visibility = View.GONE
            }
        } catch (e: Exception) {
        }
    }
}
