/*
 * Finds the server to log in and stream from. The panel (NetworkConfigProvider.panelBaseUrl)
 * answers login.php and dns.php; a portal counts as working when its player_api.php accepts the
 * user's credentials with a 2xx reply. The candidates are the portal given (or the one saved),
 * then the addresses dns.php lists.
 */
package com.syrenor.neobox.api

import com.syrenor.neobox.model.LoginResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import retrofit2.Response
import unnamed.ApiServiceProvider2
import unnamed.Credentials

object MultiDnsLogin {
    /** The panel's base URL, ending in "/". */
    @JvmStatic
    fun resolvePanelBase(): String {
        val url = NetworkConfigProvider.panelBaseUrl.invoke() as String
        return if (url.endsWith("/")) url else "$url/"
    }

    /** Logs in on the panel; the one-time code, when given, goes as device_info. */
    @JvmStatic
    fun tryLogin(username: String, password: String, otp: String?, deviceId: String?): Response<LoginResponse> =
        runBlocking { ApiServiceProvider2.getApiService().login(username, password, null, null, deviceId, otp) }

    /** A working portal for the user: the one saved, else one of dns.php's; null when none works. */
    @JvmStatic
    suspend fun findWorkingPortal(username: String, password: String): String? =
        verifyOrFindPortal(username, password, Credentials.getBaseUrl())

    @JvmStatic
    suspend fun verifyOrFindPortal(username: String, password: String, portal: String?): String? =
        withContext(Dispatchers.IO) {
            if (!portal.isNullOrEmpty() && works(normalize(portal), username, password)) {
                return@withContext normalize(portal)
            }
            val listed = try {
                ApiServiceProvider2.getApiService().getDnsList().body()?.dns ?: emptyList()
            } catch (e: Exception) {
                emptyList()
            }
            listed.map(::normalize).filter(::isPanelHost).firstOrNull { works(it, username, password) }
        }

    /** Adds "http://" when the address has no scheme. */
    @JvmStatic
    fun normalize(url: String): String {
        val trimmed = url.trim()
        return if (trimmed.startsWith("http://") || trimmed.startsWith("https://")) trimmed else "http://$trimmed"
    }

    /** True for a non-empty http(s) URL with a host. */
    @JvmStatic
    fun isPanelHost(url: String): Boolean =
        (url.startsWith("http://") || url.startsWith("https://")) && url.toHttpUrlOrNull()?.host?.isNotEmpty() == true

    private val probeClient by lazy { OkHttpClient() }

    private fun works(base: String, username: String, password: String): Boolean {
        val url = (if (base.endsWith("/")) base else "$base/").toHttpUrlOrNull()?.newBuilder()
            ?.addPathSegment("player_api.php")
            ?.addQueryParameter("username", username)
            ?.addQueryParameter("password", password)
            ?.build() ?: return false
        return try {
            probeClient.newCall(Request.Builder().url(url).build()).execute().use { it.isSuccessful }
        } catch (e: Exception) {
            false
        }
    }
}
