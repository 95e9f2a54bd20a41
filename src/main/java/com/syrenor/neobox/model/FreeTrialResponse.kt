/*
 * Holds a free-trial reply that Gson maps from snake_case JSON keys; every text field may be null,
 * and success reads false when its key is absent.
 */
package com.syrenor.neobox.model

import com.google.gson.annotations.SerializedName

data class FreeTrialResponse(
    @SerializedName("username")
    val username: String?,
    
    @SerializedName("password")
    val password: String?,
    
    @SerializedName("server_name")
    val serverName: String?,
    
    @SerializedName("duration")
    val duration: String?,
    
    @SerializedName("message")
    val message: String?,
    
    @SerializedName("error")
    val error: String?,
    
    @SerializedName("success")
    val success: Boolean = false
)
