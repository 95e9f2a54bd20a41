/*
 * Loads up to 15 featured series from the API and caches a successful body. On a failed response,
 * a missing body or any non-cancellation exception, it returns items mapped from the stored
 * "series" rows. Those rows are read before the request is made.
 */
package unnamed

import com.syrenor.neobox.model.FeaturedSeries
import java.util.concurrent.CancellationException

internal suspend fun FeaturedCache.loadFeaturedSeries(): List<FeaturedSeries> {
    val fallback = featuredDao.getByTypeSync("series")

    // The mapping runs only on the failure paths.
    fun fallbackItems(): List<FeaturedSeries> = fallback.map(this::toFeaturedSeries)

    return try {
        val (username, password) = buildCacheKey()
        val response = RetrofitProvider.getApiService().getFeaturedSeries(
            username = username,
            password = password,
            limit = 15
        )

        if (!response.isSuccessful || response.body() == null) {
            fallbackItems()
        } else {
            val body = response.body()!!
            cacheSeries(body)
            body
        }
    } catch (error: CancellationException) {
        // Cancellation is rethrown, so the caller's coroutine stops instead of receiving fallback
        // data.
        throw error
    } catch (error: Exception) {
        fallbackItems()
    }
}
