/*
 * Groups a venue, an attendance count and a list of officials; Gson leaves any key missing from
 * the JSON as null.
 */
package com.syrenor.neobox.model

import com.google.gson.annotations.SerializedName

data class SummaryGameInfo(
    @SerializedName("venue")
    val venue: SummaryVenue?,
    @SerializedName("attendance")
    val attendance: Int?,
    @SerializedName("officials")
    val officials: List<SummaryOfficial>?
)
