/*
 * Describes a league from the JSON payload; logoUrl gives the href of the first logo only, or null
 * if there are none.
 */
package com.syrenor.neobox.model

import com.google.gson.annotations.SerializedName

data class SportsLeague(
    @SerializedName("id") val id: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("slug") val slug: String? = null,
    @SerializedName("logos") val logos: List<LeagueLogo>? = null
) {
    val logoUrl: String?
        get() = logos?.firstOrNull()?.href
}
