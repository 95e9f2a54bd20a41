/*
 * A VOD category of the panel (get_vod_categories): id, display name and parent.
 */
package com.syrenor.neobox.model

import com.google.gson.annotations.SerializedName

data class MovieCategory(
    @SerializedName("category_id") val categoryId: String = "",
    @SerializedName("category_name") val categoryName: String = "",
    @SerializedName("parent_id") val parentId: Int = 0
)
