/*
 * Requests inbox notifications off the main thread. Only when the HTTP call succeeds and the
 * body's success flag is true does it post the unread count to the badge on the UI thread. Any
 * failure leaves the badge unchanged.
 */
package unnamed

import com.syrenor.neobox.ui.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Fetches the unread notification count and updates the badge. */
suspend fun MainActivity.fetchNotifications(unreadFilter: String) {
    try {
        val response = withContext(Dispatchers.IO) {
            RetrofitProvider.getApiService().getUnreadCount("list", Credentials.getToken())
        }
        if (response.isSuccessful && response.body()?.success == true) {
            // A null unreadCount is shown as 0.
            val count = response.body()?.unreadCount ?: 0
            runOnUiThread { updateNotificationBadge(count) }
        } else {
            // Reads and discards the error body
            response.code()
            response.errorBody()?.string()
        }
    } catch (_: Exception) {
    }
}
