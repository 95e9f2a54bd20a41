/*
 * Sends the feedback request on the IO dispatcher and reports the outcome with a long toast. On
 * success it waits half a second and dismisses the dialog. On a failed response or any exception
 * it clears submitted and restores the submit button to enabled and full opacity, so the user can
 * resend.
 */
package unnamed

import android.widget.Toast
import com.syrenor.neobox.model.Channel
import com.xuidev.newbox.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal suspend fun FeedbackDialog.submitFeedback(
    channel: Channel?,
    episodeId: Int?,
    text: String?,
    email: String?,
    type: String?,
    deviceInfo: String?,
    source: Int?,
    message: String?,
    rating: String?,
) {
    try {
        val response = withContext(Dispatchers.IO) {
            this@submitFeedback.sendFeedbackRequest(
                channel, episodeId, text, email, type, deviceInfo, source, message, rating
            )
        }
        val body = response.body()
        // A successful HTTP status is not enough: a null body or a body with success false is
        // treated as failure.
        if (response.isSuccessful && body != null && body.success) {
            Toast.makeText(
                context!!.applicationContext,
                R.string.feedback_success,
                Toast.LENGTH_LONG
            ).show()
            delay(500)
            dismiss()
        } else {
            Toast.makeText(
                context!!.applicationContext,
                "Erro ao enviar feedback",
                Toast.LENGTH_LONG
            ).show()
            // These three resets match the exception branch and must stay in step with it.
            submitted = false
            submitButton.isEnabled = true
            submitButton.alpha = 1.0f
        }
    } catch (e: Exception) {
        Toast.makeText(
            context!!.applicationContext,
            "Erro de conexão ao enviar feedback",
            Toast.LENGTH_LONG
        ).show()
        submitted = false
        submitButton.isEnabled = true
        submitButton.alpha = 1.0f
    }
}
