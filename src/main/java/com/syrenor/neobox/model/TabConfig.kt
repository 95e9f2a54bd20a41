/*
 * The visibility and order of one home tab (id such as "tab_hot"), from the settings' tabs_config.
 */
package com.syrenor.neobox.model

import com.google.gson.annotations.SerializedName

data class TabConfig(
    @SerializedName("id") val id: String = "",
    @SerializedName("visible") val visible: Boolean = true,
    @SerializedName("order") val order: Int = 0
)
