/*
 * One banner: image address and how long it shows (seconds).
 */
package com.syrenor.neobox.model

import com.google.gson.annotations.SerializedName

data class SplashBanner(
    @SerializedName("image_url") val imageUrl: String? = null,
    @SerializedName("duration") val duration: Int = 0
)
