/*
 * Requests notifications with the "list" action, passing the cursor through unchanged.
 */
package unnamed

private suspend fun notificationsFetcher(cursor: String) =
    ApiServiceProvider2.getApiService().getNotifications(
        "list", cursor
    )
