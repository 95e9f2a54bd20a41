/*
 * Forces a series refresh through the config repository; any exception is logged and swallowed,
 * not rethrown.
 */
package unnamed

import android.util.Log
import com.syrenor.neobox.ui.SplashActivity

internal suspend fun SplashActivity.loadFeaturedSeries() =
    try {
        configRepository.refreshSeries(true)
    } catch (e: Exception) {
        Log.e("SplashActivity", "Erro featured series", e)
    }
