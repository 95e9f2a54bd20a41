/*
 * The reply of banners_splash.php: the banners the splash screen may show.
 */
package com.syrenor.neobox.model

import com.google.gson.annotations.SerializedName

data class SplashBannerResponse(
    @SerializedName("success") val success: Boolean = false,
    @SerializedName("banners") val banners: List<SplashBanner>? = null
)
