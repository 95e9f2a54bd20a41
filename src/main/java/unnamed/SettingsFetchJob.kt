/*
 * Fetches the panel's settings.php for the splash start (SplashStartupJob reads the reload and
 * clear-cache flags and chatbot_url from it).
 */
package unnamed

import com.syrenor.neobox.model.SettingsResponse
import retrofit2.Response

class SettingsFetchJob {
    suspend operator fun invoke(): Response<SettingsResponse> = ApiServiceProvider2.getApiService().getSettings()
}
