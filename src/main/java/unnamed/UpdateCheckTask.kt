/*
 * Sends the current version name to the update endpoint and returns the raw response.
 */
package unnamed

suspend fun checkForUpdateTask(versionName: String): retrofit2.Response<com.syrenor.neobox.model.UpdateResponse> {
    val response = RetrofitProvider.getApiService().checkUpdate(versionName)
    return response
}
