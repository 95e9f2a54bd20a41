/*
 * Force-refreshes movies during the splash screen, logging failures instead of rethrowing them.
 */
package unnamed

import android.util.Log
import com.syrenor.neobox.ui.SplashActivity

internal suspend fun SplashActivity.loadFeaturedMovies() =
    try {
        configRepository.refreshMovies(true)
    } catch (e: Exception) {
        Log.e("SplashActivity", "Erro featured movies", e)
    }
