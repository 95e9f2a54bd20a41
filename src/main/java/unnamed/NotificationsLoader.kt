/*
 * Fetches the notification list with the dialog's session token and shows it, or an error state if
 * anything throws. UI work runs on the main thread and is skipped once the dialog is no longer
 * added.
 */
package unnamed

import android.view.View
import com.xuidev.newbox.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadNotifications(viewModel: MessagesDialog) {
    try {
        val service = RetrofitProvider.getApiService()
        val response = service.getNotifications("list", viewModel.sessionToken)

        withContext(Dispatchers.Main) {
            // Without this guard, a response that arrives after the dialog is removed would touch
            // a detached view.
            if (!viewModel.isAdded) return@withContext

            // The array may sit under any of these keys, and items that parse to null are dropped.
            // If item 1 of 3 fails, two entries remain, parsed with original indices 0 and 2.
            val notifications = response.extractArray(
                "notifications", "notificaciones", "items", "data", "results", "lista"
            ).mapIndexedNotNull { i, item -> item.parseNotificationItem(i) }

            viewModel.showLoading(false)
            viewModel.displayNotifications(notifications)
        }
    } catch (_: Exception) {
        // Any failure, network or parsing, ends here and shows a warning icon with the
        // connection-error text.
        withContext(Dispatchers.Main) {
            if (!viewModel.isAdded) return@withContext
            viewModel.showLoading(false)
            viewModel.binding?.layoutEmpty?.visibility = View.VISIBLE
            viewModel.binding?.tvEmptyIcon?.text = "⚠"
            viewModel.binding?.tvEmptyMessage?.text = viewModel.getString(R.string.error_connection)
        }
    }
}
