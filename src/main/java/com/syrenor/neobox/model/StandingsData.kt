/*
 * Holds the entries of one standings table; null if the JSON has none.
 */
package com.syrenor.neobox.model

import com.google.gson.annotations.SerializedName

data class StandingsData(
    @SerializedName("entries") val entries: List<StandingsEntry>?
)
