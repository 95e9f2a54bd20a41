/*
 * One message of notifications.php: id, title, text, kind (success, info, warning, error) and
 * whether it was read. typeColor is the accent colour the dialogs draw for the kind.
 */
package com.syrenor.neobox.model

import com.google.gson.annotations.SerializedName

data class AppNotification(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("title") val title: String = "",
    @SerializedName("message") val message: String = "",
    @SerializedName("type") val type: String = "info",
    @SerializedName("is_read") var isRead: Boolean = false
) {
    val typeColor: Int
        get() = when (type) {
            "success" -> 0xFF4CAF50.toInt()
            "warning" -> 0xFFFF9800.toInt()
            "error" -> 0xFFF44336.toInt()
            else -> 0xFF2196F3.toInt()
        }
}
