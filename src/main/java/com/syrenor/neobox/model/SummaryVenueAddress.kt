/*
 * The address of a venue.
 */
package com.syrenor.neobox.model

import com.google.gson.annotations.SerializedName

data class SummaryVenueAddress(
    @SerializedName("city") val city: String? = null
)
