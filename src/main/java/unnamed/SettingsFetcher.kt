/*
 * Returns the raw settings response without checking success or reading the body.
 */
package unnamed

private suspend fun fetchSettings() = ApiServiceProvider2.getApiService().getSettings()
