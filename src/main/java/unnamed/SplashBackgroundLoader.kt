/*
 * Puts the panel's background (settings.php background: an image and the overlay opacity) behind
 * the splash.
 */
package unnamed

import com.bumptech.glide.Glide
import com.syrenor.neobox.ui.SplashActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SplashBackgroundLoader(private val activity: SplashActivity) {
    suspend operator fun invoke() {
        // Any failure is dropped, so a missing background never stops the splash.
        try {
            // The settings request runs on the IO dispatcher; a missing body or a null background
            // returns at once and leaves the splash as it was.
            val background = withContext(Dispatchers.IO) { ApiServiceProvider2.getApiService().getSettings() }
                .body()?.background ?: return
            val url = background.imageUrl
            if (!url.isNullOrEmpty()) {
                Glide.with(activity).load(url).centerCrop().into(activity.splashBinding.ivBackground)
            }
            // The overlay opacity is set even when the image URL is empty, so the panel can dim
            // the splash without an image.
            activity.splashBinding.vwBackgroundOverlay.alpha = background.overlayOpacity
        } catch (e: Exception) {
        }
    }
}
