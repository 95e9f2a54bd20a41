/*
 * Steps of the profile screen's account check (profileLoginTask): performLogin sends login.php
 * with the stored username and password, this device's id and the session token;
 * reportMissingCredentials and reportFinalError show in the status line that there is no
 * account or that it could not be checked.
 */
package unnamed

import com.syrenor.neobox.model.LoginResponse
import com.syrenor.neobox.ui.ProfileActivity
import retrofit2.Response

suspend fun performLogin(activity: ProfileActivity, token: String): Response<LoginResponse> =
    ApiCallCoroutine("", Credentials.username, Credentials.password, token, DeviceInfo2.getDeviceId(activity))

fun reportMissingCredentials(activity: ProfileActivity) {
    activity.binding.tvPhoneStatus.text = "Não logado"
}

fun reportFinalError(activity: ProfileActivity) {
    activity.binding.tvPhoneStatus.text = "Não disponível"
}
