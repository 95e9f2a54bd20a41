/*
 * Builds a status manager, runs its account check on the IO dispatcher, and posts a Runnable that
 * gets the result and the five views to the activity's UI thread. Any exception, from building the
 * manager, checking or posting, posts the error updater instead with the same views minus the
 * result.
 */
package unnamed

import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads the account status off the main thread and posts the UI update,
 * or the error state if loading fails.
 */
internal suspend fun showAccountStatus(
    activity: SubscriptionVerifier,
    statusText: TextView,
    statusContainer: FrameLayout,
    messageText: TextView,
    ctaText: TextView,
    actionButton: Button
) {
    try {
        val statusManager = SubscriptionStatusManager(activity.activity)
        val result = withContext(Dispatchers.IO) {
            statusManager.checkStatusWithRetry()
        }

        activity.activity.runOnUiThread(
            SubscriptionStatusUpdater(
                activity,
                statusText,
                statusContainer,
                result,
                messageText,
                ctaText,
                actionButton
            )
        )
    } catch (e: Exception) {
        // The views are touched only inside the posted Runnables, never directly from this
        // coroutine.
        activity.activity.runOnUiThread(
            SubscriptionStatusUpdater(
                activity,
                statusText,
                statusContainer,
                com.syrenor.neobox.model.AccountStatus(com.syrenor.neobox.model.AccountStatusType.ERROR, e.message),
                messageText,
                ctaText,
                actionButton
            )
        )
    }
}
