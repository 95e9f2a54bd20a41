/*
 * Holds an official's full and display names plus an order number that is a nullable Int and may
 * be null.
 */
package com.syrenor.neobox.model

import com.google.gson.annotations.SerializedName

data class SummaryOfficial(
    @SerializedName("fullName")
    val fullName: String?,
    @SerializedName("displayName")
    val displayName: String?,
    @SerializedName("order")
    val order: Int?
)
