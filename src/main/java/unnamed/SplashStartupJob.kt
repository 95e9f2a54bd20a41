/*
 * Decides where the splash screen sends the user after startup. It first finds a working portal
 * and saves the credentials, then reads a local reload flag and remote settings. From these it
 * picks one path: clear the cache and load everything, reload everything, go straight to the main
 * screen on a valid cache, or log in through the API. processLogin reduces the login response to
 * one of the strings "success", "transient" or "invalid", which the when block in invoke turns
 * into navigation.
 */
package unnamed

import android.content.Context
import android.os.Build
import android.util.Log
import com.syrenor.neobox.api.ChatbotService
import com.syrenor.neobox.api.MultiDnsLogin
import com.syrenor.neobox.model.LoginResponse
import com.syrenor.neobox.security.NativeSecurityBridge
import com.syrenor.neobox.ui.SplashActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

class SplashStartupJob(
    private val activity: SplashActivity,
    private val username: String,
    private val password: String
) {
    suspend operator fun invoke() {
        try {
            val foundPortal: String? = MultiDnsLogin.findWorkingPortal(username, password)
            // An empty portal string is stored as null, the same as when no portal is found.
            Credentials.saveCredentials(username, password, if (foundPortal.isNullOrEmpty()) null else foundPortal)

            val sharedPrefs = activity.getSharedPreferences("neobox_settings", Context.MODE_PRIVATE)
            val reloadOnOpen = sharedPrefs.getBoolean("reload_on_open", false)

            // Remote settings are optional: a flag that can't be read stays false
            var forceReloadOnOpen = false
            var forceClearCache = false
            try {
                val response = withContext(Dispatchers.IO) { SettingsFetchJob().invoke() }
                if (response.isSuccessful) {
                    forceReloadOnOpen = response.body()?.forceReloadOnOpen ?: false
                    try {
                        // Each remaining field is read in its own try, so a failure on one does
                        // not undo the flags already read. The chatbot URL is only applied when it
                        // is non-empty.
                        forceClearCache = response.body()?.forceClearCache ?: false
                    } catch (e: Exception) {
                    }
                    try {
                        val url = response.body()?.settings?.get("chatbot_url")
                        if (!url.isNullOrEmpty()) ChatbotService.setChatbotUrl(url)
                    } catch (e: Exception) {
                    }
                }
            } catch (e: Exception) {
            }

            // The clear-cache flag takes precedence over both reload flags. Each branch returns,
            // so the cache check and the login call are skipped.
            if (forceClearCache) {
                activity.showStatus("Limpando cache antigo...")
                // Cache clearing is best effort; content is loaded either way
                try {
                    withContext(Dispatchers.IO) { ClearCacheJob(activity).invoke() }
                    activity.showStatus("Carregando dados atualizados...")
                } catch (e: Exception) {
                }
                SplashActivity.loadAllContent(activity, username, password)
                return
            }
            if (reloadOnOpen || forceReloadOnOpen) {
                SplashActivity.loadAllContent(activity, username, password)
                return
            }

            // A valid cache sends the user to the main screen without any login call.
            val hasValidCache = withContext(Dispatchers.IO) { checkSplashData(activity) }
            if (hasValidCache) {
                activity.goToMain(username, password)
                return
            }

            val deviceId = DeviceInfo2.getDeviceId(activity)
            val deviceName = Build.MODEL
            // Any exception during the login call counts as "transient", so a network failure
            // still tries to load content instead of forcing a new login.
            val loginResult = try {
                val response = withContext(Dispatchers.IO) {
                    ApiCallCoroutine(MultiDnsLogin.resolvePanelBase(), username, password, deviceName, deviceId)
                }
                processLogin(response)
            } catch (e: Exception) {
                "transient"
            }

            // "transient" tries to load content and falls back to the login screen if that throws.
            // "invalid", or any other value, always goes to the login screen.
            when (loginResult) {
                "success" -> SplashActivity.loadAllContent(activity, username, password)
                "transient" -> try {
                    SplashActivity.loadAllContent(activity, username, password)
                } catch (e: Exception) {
                    activity.goToLogin()
                }
                else -> activity.goToLogin()
            }

        } catch (e: Exception) {
            // If anything above throws, this cache check alone decides between the main and login
            // screens.
            val hasValidCache = withContext(Dispatchers.IO) { activity.splashCacheCheck() }
            if (hasValidCache) {
                activity.goToMain(username, password)
            } else {
                activity.goToLogin()
            }
        }
    }

    /**
     * "success" requires a successful HTTP response, a non-null body, the status "success" and a
     * non-empty username. For example, status "error" with message "Connection timeout" is
     * lowercased, matches "connection" and gives "transient"; "Invalid password" matches no word
     * and gives "invalid". A null body gives empty status and message, so the result is "invalid".
     */
    private suspend fun processLogin(response: Response<LoginResponse>): String {
        val resp = response.body()
        if (response.isSuccessful && resp != null && resp.status == "success" && !resp.username.isNullOrEmpty()) {
            val token = resp.sessionToken
            if (token != null) {
                // The token is stored encrypted; a null token leaves any earlier stored value in
                // place.
                Credentials.preferences().edit().putString("session_token", CryptoUtils.encrypt(token)).apply()
            }
            val challenge = resp.attestationChallenge
            // A signature is only made when a challenge is present and the native security flag is
            // set, and an empty signature is not stored.
            if (!challenge.isNullOrEmpty() && NativeSecurityBridge.securityFlag) {
                val sig = NativeSecurityBridge.INSTANCE.nativeHmacSign(challenge)
                if (sig.isNotEmpty()) {
                    Credentials.preferences().edit().putString("attestation_response", sig).apply()
                }
            }
            // Portal verification is optional; the login stays valid if it fails
            try {
                val workingDns = MultiDnsLogin.verifyOrFindPortal(username, password, resp.portal)
                if (!workingDns.isNullOrEmpty()) {
                    Credentials.saveCredentials(username, password, workingDns)
                    // The saved base URL and service are reset after the portal changes, so the
                    // next API use does not reuse the ones from before.
                    RetrofitProvider.lastBaseUrl = null
                    RetrofitProvider.apiService = null
                    Log.i("NeoBoxDNS", "Trial portal: $workingDns")
                }
            } catch (e: Exception) {
            }
            return "success"
        }
        val statusApi = resp?.status ?: ""
        // A "server_error" status is transient whatever the message says.
        if (statusApi == "server_error") return "transient"
        val msgLower = resp?.message?.lowercase() ?: ""
        val transientWords = listOf("offline", "servidor", "server", "conexão", "connection", "timeout")
        for (word in transientWords) {
            if (msgLower.contains(word)) return "transient"
        }
        return "invalid"
    }
}
