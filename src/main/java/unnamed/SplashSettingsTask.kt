/*
 * Fetches remote settings on the IO dispatcher, applies a non-empty chatbot_url to ChatbotService,
 * then opens MainActivity as not logged in and closes the splash.
 */
package unnamed

import android.content.Intent
import com.syrenor.neobox.api.ChatbotService
import com.syrenor.neobox.ui.MainActivity
import com.syrenor.neobox.ui.SplashActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun SplashActivity.loadSplashSettings() {
    try {
        val response = withContext(Dispatchers.IO) {
            ApiServiceProvider2.getApiService().getSettings()
        }
        if (response.isSuccessful) {
            response.body()?.settings?.let { settings ->
                settings["chatbot_url"]?.takeIf { it.isNotEmpty() }?.let {
                    ChatbotService.setChatbotUrl(it)
                }
            }
        }
    } catch (_: Exception) { }

    // Removes any pending post of advanceBannerTask so the banner stops before leaving; reached
    // whether the settings call succeeded, failed or threw.
    handler.removeCallbacks(advanceBannerTask)
    val intent = Intent(this, MainActivity::class.java)
    intent.putExtra("LOGGED_IN", false)
    startActivity(intent)
    finish()
}
