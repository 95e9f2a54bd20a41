/*
 * The match proper of a scoreboard event: its two competitors and broadcasts.
 */
package com.syrenor.neobox.model

import com.google.gson.annotations.SerializedName

data class Competition(
    @SerializedName("competitors") val competitors: List<Competitor>? = null,
    @SerializedName("broadcasts") val broadcasts: List<Broadcast>? = null
)
