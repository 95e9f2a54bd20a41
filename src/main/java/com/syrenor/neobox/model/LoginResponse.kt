/*
 * Gson fills these properties from a login reply's JSON keys via @SerializedName, so snake_case
 * keys such as max_connections land in camelCase properties.
 */
package com.syrenor.neobox.model

import com.google.gson.annotations.SerializedName

/**
 * Only status and message are typed non-null; every account, device and session field may be
 * absent, so callers must null-check them.
 */
data class LoginResponse(
    @SerializedName("status") val status: String,
    @SerializedName("message") val message: String,
    @SerializedName("username") val username: String?,
    @SerializedName("password") val password: String?,
    @SerializedName("portal") val portal: String?,
    @SerializedName("expiration") val expiration: String?,
    @SerializedName("max_connections") val maxConnections: Int?,
    @SerializedName("device_count") val deviceCount: Int?,
    @SerializedName("server_time") val serverTime: Long?,
    @SerializedName("session_token") val sessionToken: String?,
    @SerializedName("device_id") val deviceId: String?,
    @SerializedName("attestation_challenge") val attestationChallenge: String?
)
