/*
 * The body ChatbotService.saveTrial sends to the trial service: the device's user id and the generated
 * trial login with its credits.
 */
package com.syrenor.neobox.model

import com.google.gson.annotations.SerializedName

data class SaveTrialRequest(
    @SerializedName("user_id") val userId: String? = null,
    @SerializedName("generated_user") val generatedUser: String? = null,
    @SerializedName("generated_pass") val generatedPass: String? = null,
    @SerializedName("credits") val credits: String? = null
)
