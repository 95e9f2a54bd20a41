/*
 * Gets the shared ApiService and sends the login (login.php) with the device id and, as device_info,
 * optionalToken (the splash's device name, the profile's session token), sending null instead of an
 * empty one.
 */
package unnamed

import com.syrenor.neobox.api.ApiService
import com.syrenor.neobox.model.LoginResponse
import retrofit2.Response

suspend fun ApiCallCoroutine(
    baseUrl: String,
    username: String,
    password: String,
    optionalToken: String,
    deviceId: String
): Response<LoginResponse> {
    val service: ApiService = ApiServiceProvider2.getApiService()

    val token = if (optionalToken.length > 0) optionalToken else null

    return service.login(username, password, null, null, deviceId, token)
}
