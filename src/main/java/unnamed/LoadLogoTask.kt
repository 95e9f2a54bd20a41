/*
 * Fetches the login logo URL on the IO dispatcher, stores it in BrandingCache and loads it with
 * Glide into the logo view, using the default drawable on load error.
 */
package unnamed

import com.syrenor.neobox.api.BrandingCache
import com.syrenor.neobox.ui.MainActivity
import com.bumptech.glide.Glide
import com.xuidev.newbox.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun MainActivity.loadLogo() {
    try {
        val logoUrl = withContext(Dispatchers.IO) {
            fetchLoginLogoUrl()
        }
        if (!logoUrl.isNullOrEmpty()) {
            BrandingCache.saveLogoUrl(logoUrl)

            Glide.with(this@loadLogo)
                .load(logoUrl)
                .fitCenter()
                .error(R.drawable.logo_neobox_default)
                .into(binding.logoImage)
        }
    } catch (e: Exception) {
        // Reached only when something throws; a null or empty URL leaves the current image
        // unchanged.
        binding.logoImage.setImageResource(R.drawable.logo_neobox_default)
    }
}
