/*
 * The app background that settings.php names: its kind ("image"), image URL and overlay opacity.
 */
package com.syrenor.neobox.model

import com.google.gson.annotations.SerializedName

data class BackgroundConfig(
    @SerializedName("type") val type: String? = null,
    @SerializedName("image_url") val imageUrl: String? = null,
    @SerializedName("overlay_opacity") val overlayOpacity: Float = 0f
)
