/*
 * Wraps the status type object; type stays null when absent.
 */
package com.syrenor.neobox.model

import com.google.gson.annotations.SerializedName

data class SportsStatus(
    @SerializedName("type") val type: EventStatusType? = null
)
