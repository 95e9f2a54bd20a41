/*
 * Fetches the notification list with the dialog's session token and shows it, or an error state if
 * anything throws. UI work runs on the main thread and is skipped once the dialog is no longer
 * added.
 */
package unnamed

import com.xuidev.newbox.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadNotifications(viewModel: MessagesDialog) {
    try {
        val service = RetrofitProvider.getApiService()
        val response = service.getNotifications("list", viewModel.sessionToken)

        withContext(Dispatchers.Main) {
            // Without this guard, a response that arrives after the dialog is removed would touch
            // a detached view.
            if (!viewModel.isShowing) return@withContext

            // FetchNotificationsJob fills the dialog's list, count and empty state from the response.
            @Suppress("UNCHECKED_CAST")
            (FetchNotificationsJob(response, viewModel, null) as suspend CoroutineScope.() -> Any?).invoke(this)
        }
    } catch (_: Exception) {
        // Any failure, network or parsing, ends here and shows a warning icon with the
        // connection-error text.
        withContext(Dispatchers.Main) {
            if (!viewModel.isShowing) return@withContext
            viewModel.showEmptyState()
            viewModel.countView.text = viewModel.context.getString(R.string.error_connection)
        }
    }
}
