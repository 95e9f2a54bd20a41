/*
 * The trial service behind settings.php's chatbot_url: the address is kept when the settings are
 * read; saveTrial records a generated trial login there. getLastError gives the last failure's
 * text, or null.
 */
package com.syrenor.neobox.api

import com.syrenor.neobox.model.FreeTrialResponse
import com.syrenor.neobox.model.SaveTrialRequest
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

object ChatbotService {
    private interface TrialApi {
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

    /** POSTs the trial to {chatbot_url}/save_trial. */
    @JvmStatic
    suspend fun saveTrial(request: SaveTrialRequest): Response<FreeTrialResponse> {
        val base = chatbotUrl ?: throw IllegalStateException("chatbot_url not set").also { lastError = it.message }
        val root = if (base.endsWith("/")) base else "$base/"
        try {
            val api = Retrofit.Builder().baseUrl(root).addConverterFactory(GsonConverterFactory.create()).build()
                .create(TrialApi::class.java)
            return api.saveTrial(root + "save_trial", request)
        } catch (e: Exception) {
            lastError = e.message
            throw e
        }
    }
}
