/*
 * Clears the repository cache off the main thread behind a loading state, then restarts the app at
 * the splash screen. On failure it drops the loading state and shows the exception message
 * instead.
 */
package unnamed

import com.syrenor.neobox.ui.ProfileActivity
import com.syrenor.neobox.ui.SplashActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * ClearCacheTask Task for clearing cache and restarting.
 */
suspend fun clearCache(activity: ProfileActivity) {
    try {
        activity.setLoading(true)
        withContext(Dispatchers.IO) {
            CacheSyncHelper.clearAllCaches(activity)
        }
        activity.setLoading(false)
        android.widget.Toast.makeText(
            activity,
            "Cache limpo! Reiniciando app...",
            android.widget.Toast.LENGTH_SHORT
        ).show()
        // The one-second pause leaves the confirmation toast visible before the restart.
        delay(1000)
        val intent = android.content.Intent(activity, SplashActivity::class.java).apply {
            // These flags wipe the existing task, so the splash screen opens as the only activity.
            flags = android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK or android.content.Intent.FLAG_ACTIVITY_NEW_TASK
        }
        activity.startActivity(intent)
        activity.finish()
    } catch (e: Exception) {
        activity.setLoading(false)
        android.widget.Toast.makeText(
            activity,
            "Erro ao limpar cache: ${e.message}",
            android.widget.Toast.LENGTH_LONG
        ).show()
    }
}
