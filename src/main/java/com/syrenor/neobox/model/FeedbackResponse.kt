package com.syrenor.neobox.model

import com.google.gson.annotations.SerializedName

/**
 * Response model for feedback submission
 */
data class FeedbackResponse(
    @SerializedName("success")
    val success: Boolean,
    
    @SerializedName("message")
    val message: String?,
    
    @SerializedName("feedback_id")
    val feedbackId: Int?
)
