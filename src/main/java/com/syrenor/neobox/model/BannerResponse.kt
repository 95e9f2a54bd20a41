/*
 * The reply of banner.php, banner_entrada.php and novidades.php: a list of banners.
 */
package com.syrenor.neobox.model

import com.google.gson.annotations.SerializedName

data class BannerResponse(
    @SerializedName("success") val success: Boolean = false,
    @SerializedName("banners") val banners: List<SplashBanner>? = null
)
