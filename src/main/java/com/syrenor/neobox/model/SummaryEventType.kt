/*
 * Gson maps the JSON "id" and "text" keys onto this nullable pair.
 */
package com.syrenor.neobox.model

import com.google.gson.annotations.SerializedName

data class SummaryEventType(
    @SerializedName("id")
    val id: String?,
    @SerializedName("text")
    val text: String?
)
