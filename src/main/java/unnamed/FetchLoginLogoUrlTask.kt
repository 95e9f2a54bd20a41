/*
 * Returns the login logo URL from settings: a non-empty loginLogoUrl wins, else the login_logo_url
 * map entry, else null.
 */
package unnamed

internal suspend fun fetchLoginLogoUrl(): String? {
    val response = ApiServiceProvider2.getApiService().getSettings()
    if (!response.isSuccessful) return null
    val body = response.body() ?: return null
    return body.loginLogoUrl?.takeIf { it.isNotEmpty() }
        ?: body.settings?.get("login_logo_url")?.toString()
}
