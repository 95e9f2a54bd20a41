package com.syrenor.neobox.model

import com.google.gson.annotations.SerializedName

/**
 * Request model for submitting feedback/reports
 */
data class FeedbackRequest(
    @SerializedName("username")
    val username: String,
    
    @SerializedName("channel_id")
    val channelId: Int?,
    
    @SerializedName("channel_name")
    val channelName: String?,
    
    @SerializedName("category_id")
    val categoryId: Int?,
    
    @SerializedName("category_name")
    val categoryName: String?,
    
    @SerializedName("problem_type")
    val problemType: Int,
    
    @SerializedName("problem_description")
    val problemDescription: String,
    
    @SerializedName("device_info")
    val deviceInfo: String?,
    
    @SerializedName("app_version")
    val appVersion: String?
)
