/*
 * A series category of the panel (get_series_categories): id, display name and parent.
 */
package com.syrenor.neobox.model

import com.google.gson.annotations.SerializedName

data class SeriesCategory(
    @SerializedName("category_id") val categoryId: String = "",
    @SerializedName("category_name") val categoryName: String = "",
    @SerializedName("parent_id") val parentId: Int = 0
)
