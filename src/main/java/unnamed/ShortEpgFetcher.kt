/*
 * Fetches short EPG data for epgId, passing the key and port along.
 */
package unnamed

private suspend fun shortEpgFetcher(listenKey: String, listenPort: String, epgId: String) =
    ApiServiceProvider2.getApiService().getShortEpgByEpgId(
        listenKey, listenPort, "get_short_epg", epgId
    )
