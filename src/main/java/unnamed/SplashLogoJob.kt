/*
 * Fetches the logo URL on the IO dispatcher. When the URL is non-empty, it records it in
 * BrandingCache and loads it into the splash logo view, with the default logo as placeholder and
 * error image. Any exception is swallowed and the view is left untouched.
 */
package unnamed

import com.syrenor.neobox.api.BrandingCache
import com.syrenor.neobox.ui.SplashActivity
import com.bumptech.glide.Glide
import com.xuidev.newbox.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class SplashLogoJob(
    private val activity: SplashActivity,
) {
    suspend operator fun invoke() {
        try {
            val logoUrl = withContext(Dispatchers.IO) {
                fetchLoginLogoUrl()
            }

            if (!logoUrl.isNullOrEmpty()) {
                val request = Glide.with(activity)
                    .load(logoUrl)
                BrandingCache.saveLogoUrl(logoUrl)

                request
                    .fitCenter()
                    .placeholder(R.drawable.logo_neobox_default)
                    .error(R.drawable.logo_neobox_default)
                    .into(activity.splashBinding.ivLogo)
            }
        } catch (e: Exception) { }
    }
}
