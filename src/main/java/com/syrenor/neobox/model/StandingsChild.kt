/*
 * One standings group: an id, a name and its table of entries.
 */
package com.syrenor.neobox.model

import com.google.gson.annotations.SerializedName

data class StandingsChild(
    @SerializedName("id") val id: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("standings") val standings: StandingsData?
)
