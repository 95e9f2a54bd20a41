/*
 * Gson target for a mark-read reply: a success flag plus optional error text.
 */
package com.syrenor.neobox.model

import com.google.gson.annotations.SerializedName

data class MarkReadResponse(
    @SerializedName("success") val success: Boolean,
    @SerializedName("error") val error: String?
)
