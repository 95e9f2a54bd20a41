/*
 * Gets the shared ApiService and passes the call to AppUtils.callApi, sending null instead of an
 * empty optionalToken.
 */
package unnamed

import com.syrenor.neobox.api.ApiService

suspend fun ApiCallCoroutine(
    baseUrl: String,
    username: String,
    password: String,
    optionalToken: String,
    deviceId: String
): Any? {
    val service: ApiService = ApiServiceProvider2.getApiService()

    val token = if (optionalToken.length > 0) optionalToken else null

    return AppUtils.callApi(service, baseUrl, username, password, token, deviceId)
}
