/*
 * Syncs the series list from the API into the local DAO. If the response is not successful, or
 * anything throws, it returns a copy of the rows that were cached before the request.
 */
package unnamed

import com.syrenor.neobox.model.Series
import java.util.concurrent.CancellationException

suspend fun AuthRepository.syncSeries(forceRefresh: Boolean = false): List<Series> {
    // The cache is read before the request, so every fallback path returns this same pre-sync
    // snapshot.
    val cached = seriesDao.getAllSync()

    return try {
        val (user, pass) = getCredentials()
        val response = RetrofitProvider.getApiService().getSeries(user, pass, "get_series")

        if (response.isSuccessful) {
            // A successful response with a null body becomes an empty list, and that empty list
            // then replaces all stored series.
            val data = response.body() ?: emptyList()
            seriesDao.replaceAllSeries(data.toSeriesEntities())
            data
        } else {
            cached.toSeriesList()
        }
    } catch (e: Exception) {
        // Em caso de falha, devolve os dados do cache
        when {
            e is CancellationException -> {
                throw e
            }
            e.message?.contains("Expected BEGIN_ARRAY but was BEGIN_OBJECT") == true -> {
                cached.toSeriesList()
            }
            e.message?.contains("Expected a com.google.gson.JsonArray") == true -> {
                cached.toSeriesList()
            }
            else -> cached.toSeriesList()
        }
    }
}
