/*
 * The reply of check_update.php: whether a newer version exists, where to get it and whether it is forced.
 */
package com.syrenor.neobox.model

import com.google.gson.annotations.SerializedName

data class UpdateResponse(
    @SerializedName("status") val status: String? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("update_available") val updateAvailable: Boolean = false,
    @SerializedName("latest_version") val latestVersion: String? = null,
    @SerializedName("download_url") val downloadUrl: String? = null,
    @SerializedName("changelog") val changelog: String? = null,
    @SerializedName("force_update") val forceUpdate: Boolean = false
)
