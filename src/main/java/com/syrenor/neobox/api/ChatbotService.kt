/*
 * The trial service behind settings.php's chatbot_url: the address is kept when the settings are
 * read; fetchCredentials asks it for a trial login for this device (one per device), saveTrial
 * records it. getLastError gives the last failure's text, or null.
 */
package com.syrenor.neobox.api

import com.syrenor.neobox.model.FreeTrialResponse
import com.syrenor.neobox.model.SaveTrialRequest
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

object ChatbotService {
    private interface TrialApi {
        @GET
        suspend fun generate(@Url url: String, @Query("user_id") userId: String): Response<FreeTrialResponse>

        @POST
        suspend fun saveTrial(@Url url: String, @Body request: SaveTrialRequest): Response<FreeTrialResponse>
    }

    @Volatile
    private var chatbotUrl: String? = null

    @Volatile
    private var lastError: String? = null

    @JvmStatic
    fun setChatbotUrl(url: String) {
        chatbotUrl = url
    }

    @JvmStatic
    fun getLastError(): String? = lastError

    private fun root(): String {
        val base = chatbotUrl ?: throw IllegalStateException("chatbot_url not set").also { lastError = it.message }
        return if (base.endsWith("/")) base else "$base/"
    }

    private fun api(root: String): TrialApi =
        Retrofit.Builder().baseUrl(root).addConverterFactory(GsonConverterFactory.create()).build().create(TrialApi::class.java)

    /** A generated trial login ({chatbot_url}/generate?user_id=), or null with getLastError set. */
    @JvmStatic
    suspend fun fetchCredentials(userId: String): FreeTrialResponse? {
        return try {
            val root = root()
            val body = api(root).generate(root + "generate", userId).body()
            if (body == null || !body.success) {
                lastError = body?.error ?: body?.message ?: "no reply"
                null
            } else {
                body
            }
        } catch (e: Exception) {
            lastError = e.message
            null
        }
    }

    /** POSTs the trial to {chatbot_url}/save_trial. */
    @JvmStatic
    suspend fun saveTrial(request: SaveTrialRequest): Response<FreeTrialResponse> {
        val root = root()
        try {
            return api(root).saveTrial(root + "save_trial", request)
        } catch (e: Exception) {
            lastError = e.message
            throw e
        }
    }
}
