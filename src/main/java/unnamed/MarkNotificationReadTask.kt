/*
 * Sends the mark_read action with the token and the notification's id to the API.
 */
package unnamed

import com.syrenor.neobox.model.AppNotification

internal suspend fun markNotificationRead(
    token: String,
    notification: AppNotification,
) = ApiServiceProvider2.getApiService().markNotificationRead("mark_read", token, notification.id)
