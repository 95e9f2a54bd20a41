/*
 * Refreshes featured animes through configRepository. On an exception it logs and returns the Int
 * from Log.e.
 */
package unnamed

import android.util.Log
import com.syrenor.neobox.ui.SplashActivity

suspend fun loadFeaturedAnimes(activity: SplashActivity): Any? {
    return try {
        activity.configRepository!!.refreshAnimes(true)
    } catch (e: Exception) {
        Log.e("SplashActivity", "Erro featured animes", e)
    }
}
