/*
 * Returns movie categories from the local cache unless the cache is empty or a refresh is forced;
 * otherwise it fetches them from the API and replaces the cached movie rows. On any failure or
 * unsuccessful response it falls back to whatever was cached, which may be empty.
 */
package unnamed

import com.syrenor.neobox.model.MovieCategory
import java.util.concurrent.CancellationException

suspend fun loadMovieCategories(repo: AuthRepository, forceRefresh: Boolean = false): List<MovieCategory> {
    val categoryDao = repo.categoryDao
    val cached = categoryDao.getAllByTypeSync("movie")
    if (cached.isNotEmpty() && !forceRefresh) {
        return cached.map { MovieCategory(it.categoryId, it.categoryName, it.parentId) }
    }
    try {
        val creds = repo.getCredentials()
        val response = RetrofitProvider.getApiService().getMovieCategories(
            creds.username, creds.password, "get_vod_categories"
        )
        if (response.isSuccessful) {
            // Each entity stores its position in the response as sortOrder and is marked adult
            // when its name contains any configured adult name, ignoring case.
            val entities = response.body().orEmpty().mapIndexed { index, cat ->
                val isAdult = repo.adultCategoryNames.any { cat.categoryName.contains(it, ignoreCase = true) }
                CategoryEntity(
                    categoryId = cat.categoryId,
                    categoryName = cat.categoryName,
                    parentId = cat.parentId,
                    type = "movie",
                    isAdult = isAdult,
                    sortOrder = index
                )
            }
            categoryDao.replaceAllByType("movie", entities)
            // Returns the API list itself, not the rows just stored.
            return response.body().orEmpty().toList()
        }
    } catch (e: Exception) {
        if (e is CancellationException) throw e
        // Errors fall back to the cached categories below.
        val message = e.message
        if (message != null && !message.contains("Expected BEGIN_ARRAY but was BEGIN_OBJECT")) {
            message.contains("Expected a com.google.gson.JsonArray")
        }
    }
    return cached.map { MovieCategory(it.categoryId, it.categoryName, it.parentId) }
}
