/*
 * A live TV category of the panel (get_live_categories): id, display name and parent.
 */
package com.syrenor.neobox.model

import com.google.gson.annotations.SerializedName

data class Category(
    @SerializedName("category_id") val categoryId: String = "",
    @SerializedName("category_name") val categoryName: String = "",
    @SerializedName("parent_id") val parentId: Int = 0
)
