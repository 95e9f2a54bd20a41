/*
 * Holds a notifications reply: a success flag plus an optional list, total and unread counts, and
 * error text. Gson leaves any of these absent in the JSON as null.
 */
package com.syrenor.neobox.model

import com.google.gson.annotations.SerializedName

data class NotificationsResponse(
    @SerializedName("success") val success: Boolean,
    @SerializedName("notifications") val notifications: List<AppNotification>?,
    @SerializedName("count") val count: Int?,
    @SerializedName("unread_count") val unreadCount: Int?,
    @SerializedName("error") val error: String?
)
