/*
 * The login LoginCoroutine runs: login.php on the panel with the device id and model.
 */
package unnamed

import com.syrenor.neobox.model.LoginResponse
import retrofit2.Response

suspend fun multiDnsLoginCoroutine(
    username: String,
    password: String,
    deviceId: String?,
    deviceModel: String?
): Response<LoginResponse> =
    ApiServiceProvider2.getApiService().login(username, password, null, null, deviceId, deviceModel)
