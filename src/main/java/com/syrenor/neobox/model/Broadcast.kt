/*
 * The channels that show a match.
 */
package com.syrenor.neobox.model

import com.google.gson.annotations.SerializedName

data class Broadcast(
    @SerializedName("names") val names: List<String>? = null
)
