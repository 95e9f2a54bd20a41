/*
 * Wraps one line-score entry holding only its displayValue string, which is null when absent.
 */
package com.syrenor.neobox.model

import com.google.gson.annotations.SerializedName

data class SummaryLineScore(
    @SerializedName("displayValue")
    val displayValue: String?
)
