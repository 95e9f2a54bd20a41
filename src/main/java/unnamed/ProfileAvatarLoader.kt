/*
 * Fetches the profile banner URL on the IO dispatcher and shows it with Glide, using the same
 * drawable as both the placeholder and the error image.
 */
package unnamed

import com.syrenor.neobox.ui.ProfileActivity
import com.bumptech.glide.Glide
import com.xuidev.newbox.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ProfileActivity.loadProfileAvatar() {
    val bannerUrl = try {
        withContext(Dispatchers.IO) { fetchProfileBannerUrl() }
    } catch (e: Exception) {
        // If the URL fetch fails, the function ends silently and the image is left as it was.
        return
    }

    try {
        // A null or blank URL skips loading altogether.
        if (!bannerUrl.isNullOrBlank()) {
            Glide.with(this)
                .load(bannerUrl)
                .placeholder(R.drawable.btgvip)
                .error(R.drawable.btgvip)
                .centerCrop()
                .into(binding.ivProfileBanner)
        }
    } catch (e: Exception) {
        // Image loading failures are ignored
    }
}
