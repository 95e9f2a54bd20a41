/*
 * Holds a venue's names and nested address as parsed by Gson.
 */
package com.syrenor.neobox.model

import com.google.gson.annotations.SerializedName

/**
 * address is null when its key is absent.
 */
data class SummaryVenue(
    @SerializedName("fullName") val fullName: String?,
    @SerializedName("shortName") val shortName: String?,
    @SerializedName("address") val address: SummaryVenueAddress?
)
