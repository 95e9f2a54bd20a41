/*
 * The sports service (EspnApiService): one Retrofit service, made on first use, on the base URL
 * of the setting neobox.sports_url (default the public sports API host). Callers reach it under
 * each of the names below.
 */
package unnamed

import com.syrenor.neobox.api.EspnApiService
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object ApiServiceFactory {
    private val service: EspnApiService by lazy {
        Retrofit.Builder()
            .baseUrl(System.getProperty("neobox.sports_url", "https://site.api.espn.com/"))
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(EspnApiService::class.java)
    }

    @JvmStatic
    fun getEspnApiService(): EspnApiService = service

    @JvmStatic
    fun create(): EspnApiService = service

    @JvmStatic
    fun createService(): EspnApiService = service

    @JvmStatic
    fun createEspnService(): EspnApiService = service
}
