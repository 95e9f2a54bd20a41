/*
 * Wraps the status type object; type stays null when absent.
 */
package com.syrenor.neobox.model

import com.google.gson.annotations.SerializedName

data class EventStatus(
    @SerializedName("type") val type: EventStatusType? = null
)
