/*
 * Marks a notification read for the given device on the IO dispatcher, swallowing any exception so
 * callers never see a failure.
 */
package unnamed

import com.syrenor.neobox.model.AppNotification
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun dispatchNotification(
    deviceName: String,
    appNotification: AppNotification
) {
    try {
        withContext(Dispatchers.IO) {
            markNotificationRead(deviceName, appNotification)
        }
    } catch (e: Exception) {
        // Silencioso
    }
}
