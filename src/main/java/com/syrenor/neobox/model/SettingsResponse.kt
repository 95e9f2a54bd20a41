/*
 * The reply of settings.php: the key/value settings (chatbot_url, login_logo_url, app_version,
 * app_update_url, profile_banner_url, tabs_config, ...) and the reload, cache and background flags.
 */
package com.syrenor.neobox.model

import com.google.gson.annotations.SerializedName

data class SettingsResponse(
    @SerializedName("settings") val settings: Map<String, String>? = null,
    @SerializedName("force_reload_on_open") val forceReloadOnOpen: Boolean? = null,
    @SerializedName("force_clear_cache") val forceClearCache: Boolean? = null,
    @SerializedName("login_logo_url") val loginLogoUrl: String? = null,
    @SerializedName("background") val background: BackgroundConfig? = null
)
