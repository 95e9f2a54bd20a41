/*
 * The guide reply of player_api.php: the list of programmes under epg_listings.
 */
package com.syrenor.neobox.model

import com.google.gson.annotations.SerializedName

data class EpgResponse(
    @SerializedName("epg_listings") val epgListings: List<EpgListing>? = null
)
