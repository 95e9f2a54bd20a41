/*
 * Reads stored credentials into the profile screen, then logs in with the token on the IO
 * dispatcher and updates the screen on the main thread according to the outcome.
 */
package unnamed

import com.syrenor.neobox.ui.ProfileActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun profileLoginTask(activity: ProfileActivity) {
    try {
        activity.text = Credentials.readText()
        val token = Credentials.readToken()

        withContext(Dispatchers.Main) { ProfileTextUpdater(activity, null).invokeSuspend(Unit) }

        // Missing text or a missing token stops before any network call, after the screen has
        // already shown the stored text.
        if (activity.text.isEmpty() || token.isEmpty()) {
            withContext(Dispatchers.Main) { reportMissingCredentials(activity) }
            return
        }

        try {
            val response = withContext(Dispatchers.IO) { performLogin(activity, token) }
            val body = response.body()

            if (response.isSuccessful && body != null) {
                val formattedExpiration = ProfileActivity.formatDate(activity, body.expiration)
                withContext(Dispatchers.Main) { ProfileNameCoroutine(activity, formattedExpiration, null).invokeSuspend(Unit) }
            } else {
                withContext(Dispatchers.Main) { ProfileExpirationLoader(activity, null).invokeSuspend(Unit) }
            }
        } catch (e: Exception) {
            // If showing the login error also throws, reportFinalError is the last fallback; the
            // outer catch uses it as well for failures before the login call.
            try {
                withContext(Dispatchers.Main) { ProfileErrorJob(activity, null).invokeSuspend(Unit) }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) { reportFinalError(activity) }
            }
        }
    } catch (e: Exception) {
        withContext(Dispatchers.Main) { reportFinalError(activity) }
    }
}
