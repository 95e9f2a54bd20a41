/*
 * Shared call helpers: loginRequest sends the stored username and password to login.php, as the
 * account check does.
 */
package unnamed

import com.syrenor.neobox.api.ApiService
import com.syrenor.neobox.model.LoginResponse
import retrofit2.Response

object CollectionUtils {
    suspend fun loginRequest(api: ApiService, username: String, password: String): Response<LoginResponse> =
        api.login(username, password, null, null, null, null)
}
