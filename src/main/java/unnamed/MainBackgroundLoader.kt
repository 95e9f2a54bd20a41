/*
 * Puts the panel's background (settings.php background: an image and the overlay opacity) behind
 * the home screen's tabs.
 */
package unnamed

import com.bumptech.glide.Glide
import com.syrenor.neobox.ui.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MainBackgroundLoader(private val activity: MainActivity) {
    suspend operator fun invoke() {
        try {
            val background = withContext(Dispatchers.IO) { ApiServiceProvider2.getApiService().getSettings() }
                .body()?.background ?: return
            val url = background.imageUrl
            if (!url.isNullOrEmpty()) {
                Glide.with(activity).load(url).centerCrop().into(activity.binding.backgroundImage)
            }
            activity.binding.backgroundOverlay.alpha = background.overlayOpacity
        } catch (e: Exception) {
        }
    }
}
