/*
 * Returns series categories from the local table unless it is empty or forceRefresh is set, in
 * which case it fetches them from the server. A successful response replaces every stored series
 * row; each row is flagged adult when its name contains any ADULT_KEYWORDS entry, ignoring case,
 * and keeps the list index as its sortOrder.
 */
package unnamed

import com.syrenor.neobox.model.SeriesCategory
import kotlinx.coroutines.CancellationException

suspend fun AuthRepository.loadSeriesCategories2(forceRefresh: Boolean): List<SeriesCategory> {
        val cached = categoryDao.getAllByTypeSync("series")
        if (cached.isNotEmpty() && !forceRefresh) {
            return cached.map { SeriesCategory(it.categoryId, it.categoryName, it.parentId) }
        }
        try {
            val (username, password) = getCredentials()
            val response = RetrofitProvider.getApiService().getSeriesCategories(username, password, "get_series_categories")
            if (response.isSuccessful) {
                // A null body stores and returns an empty list, which clears the cached series
                // rows.
                val categories = response.body() ?: emptyList()
                val entities = categories.mapIndexed { index, cat ->
                    CategoryEntity(
                        categoryId = cat.categoryId,
                        categoryName = cat.categoryName,
                        parentId = cat.parentId,
                        type = "series",
                        isAdult = ADULT_KEYWORDS.any { kw -> cat.categoryName.contains(kw, ignoreCase = true) },
                        sortOrder = index
                    )
                }
                categoryDao.replaceAllByType("series", entities)
                return categories
            }
        } catch (e: Exception) {
            // Whether or not the message matches, a failure returns the rows read before the
            // request.
            if (e is CancellationException) throw e
            val msg = e.message ?: ""
            if (msg.contains("Expected BEGIN_ARRAY but was BEGIN_OBJECT") ||
                msg.contains("Expected a com.google.gson.JsonArray")) {
                return cached.map { SeriesCategory(it.categoryId, it.categoryName, it.parentId) }
            }
        }
        // This is also reached when the response is not successful.
        return cached.map { SeriesCategory(it.categoryId, it.categoryName, it.parentId) }
    }
