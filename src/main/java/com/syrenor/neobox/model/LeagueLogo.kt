/*
 * Gson-mapped logo entry whose only field is read from the JSON "href" key.
 */
package com.syrenor.neobox.model

import com.google.gson.annotations.SerializedName

data class LeagueLogo(
    @SerializedName("href") val href: String? = null
)
