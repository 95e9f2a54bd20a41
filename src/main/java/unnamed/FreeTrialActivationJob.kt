/*
 * Activates a free trial for one user: it fetches generated credentials on Dispatchers.IO, records
 * them through ChatbotService.saveTrial, then fills the screen's username and password fields and
 * calls performLogin. Blocking calls switch to Dispatchers.IO, but setLoading, the toasts and the
 * text fields run in the caller's context, so the caller must start it from a main-thread scope.
 * The preference key has_trial_<userId> is set on success and also when an error reports that the
 * trial was already taken. Every exit path calls setLoading(false).
 */
package unnamed

import android.content.SharedPreferences
import android.widget.Toast
import com.syrenor.neobox.api.ChatbotService
import com.syrenor.neobox.model.SaveTrialRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class FreeTrialActivationJob(val screen: EditorDoneAction) {

    suspend fun freeTrialActivationJob(prefs: SharedPreferences?, userId: String) {
        val activity = screen
        try {
            val loginFields = withContext(Dispatchers.IO) {
                ChatbotService.fetchCredentials(userId)
            }
            // A null result ends the attempt. The toast text comes from
            // ChatbotService.getLastError(), and only an error containing the checked phrase also
            // marks the user as having a trial, and only when prefs is present.
            if (loginFields == null) {
                activity.setLoading(false)
                val lastError = ChatbotService.getLastError()
                val message = if (lastError == null) {
                    "Erro ao obter credenciais. Tente novamente."
                } else if (prefs != null && lastError.contains("j\u00e1 solicitou", ignoreCase = true)) {
                    prefs.edit().putBoolean("has_trial_$userId", true).apply()
                    lastError
                } else {
                    "${"Erro de conex\u00e3o. Tente novamente."}\n($lastError)"
                }
                Toast.makeText(activity.context, message, Toast.LENGTH_LONG).show()
                return
            }
            val request = SaveTrialRequest(
                userId = userId,
                generatedUser = loginFields.username,
                generatedPass = loginFields.password,
                credits = loginFields.duration
            )
            try {
                val resp = withContext(Dispatchers.IO) {
                    ChatbotService.saveTrial(request)
                }
                val body = resp.body()
                if (body != null && !body.success) {
                    // The server's error field takes precedence over its message. Only a failure
                    // whose text contains the checked word stops activation, while a null body or
                    // a non-matching failure falls through to activation.
                    val errorMsg = body.error ?: body.message ?: ""
                    if (errorMsg.contains("j\u00e1", ignoreCase = true)) {
                        prefs!!.edit().putBoolean("has_trial_$userId", true).apply()
                        activity.setLoading(false)
                        Toast.makeText(activity.context, errorMsg, Toast.LENGTH_LONG).show()
                        return
                    }
                }
                resp.code()
            } catch (e2: Exception) {
                // A failed save does not stop the trial from being activated.
            }
            // This point is reached after a successful save, a non-matching failure, or an
            // exception caught just above, so the trial is marked and login proceeds in all three
            // cases.
            prefs!!.edit().putBoolean("has_trial_$userId", true).apply()
            activity.setLoading(false)
            activity.usernameInput.setText(loginFields.username)
            activity.passwordInput.setText(loginFields.password)
            Toast.makeText(activity.context, "Teste gr\u00e1tis ativado! Fazendo login...", Toast.LENGTH_SHORT).show()
            delay(1000)
            activity.performLogin()
        } catch (e: Exception) {
            activity.setLoading(false)
            Toast.makeText(activity.context, "Erro de conex\u00e3o: ${e.message}", Toast.LENGTH_LONG).show()
        }
    }
}
