/*
 * Reads the profile banner URL from the settings map, returning null on failure.
 */
package unnamed

internal suspend fun fetchProfileBannerUrl(): String? {
        val resp = unnamed.ApiServiceProvider2.getApiService().getSettings()
        return if (resp.isSuccessful) {
            resp.body()?.settings?.get("profile_banner_url")
        } else null
    }
