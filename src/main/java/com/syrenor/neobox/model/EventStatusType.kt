/*
 * The state of a match: "pre", "in" or "post".
 */
package com.syrenor.neobox.model

import com.google.gson.annotations.SerializedName

data class EventStatusType(
    @SerializedName("state") val state: String? = null,
    @SerializedName("detail") val detail: String? = null,
    @SerializedName("shortDetail") val shortDetail: String? = null
)
