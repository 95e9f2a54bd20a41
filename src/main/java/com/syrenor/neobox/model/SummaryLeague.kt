/*
 * Identifies a league by id, name and slug strings, each null when Gson finds no matching key.
 */
package com.syrenor.neobox.model

import com.google.gson.annotations.SerializedName

data class SummaryLeague(
    @SerializedName("id")
    val id: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("slug")
    val slug: String?
)
