/*
 * Forces a kids refresh through the config repository; exceptions are logged under the
 * SplashActivity tag and swallowed.
 */
package unnamed

import android.util.Log
import com.syrenor.neobox.ui.SplashActivity

internal suspend fun SplashActivity.loadFeaturedKids() =
    try {
        configRepository.refreshKids(true)
    } catch (e: Exception) {
        Log.e("SplashActivity", "Erro featured kids", e)
    }
