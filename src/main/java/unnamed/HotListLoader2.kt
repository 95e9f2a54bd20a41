/*
 * Builds the hot-list data on the activity. It loads every category on the IO dispatcher and keeps
 * the ones HotListActivity.hasValue accepts as featured, then loads all movies and keeps only
 * deduplicated movies from those categories. It then updates the special categories, appends one
 * entry per featured category that still has movies, and passes the combined list to
 * updateHotCategories on the main thread. featuredMovies must be assigned before the movie filter
 * because the id set is read back from it. Any exception goes to showLoadError, and fields
 * assigned before the failure keep their new values.
 */
package unnamed

import com.syrenor.neobox.ui.HotListActivity
import com.xuidev.newbox.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HotListLoader2(private val activity: HotListActivity) {
    suspend fun load() {
        try {
            val allCategories = withContext(Dispatchers.IO) { 
                com.syrenor.neobox.repository.MovieRepository.getInstance(activity).loadCategories() 
            }
            val hotCategories = allCategories.filter {
                value -> HotListActivity.hasValue(activity, value.categoryName)
            }
            activity.featuredMovies = hotCategories
            
            // Carregar todos os filmes
            val allMovies = withContext(Dispatchers.IO) {
                val repository = com.syrenor.neobox.repository.MovieRepository.getInstance(activity)
                repository.loadMovies(false)
            }
            val hotCategoryIds = activity.featuredMovies.map { it.categoryId }.toSet()
            
            // Filtrar filmes das categorias quentes
            val hotMovies = allMovies.filter { it.categoryId in hotCategoryIds }
            
            // Remover duplicatas por streamId e por nome; filmes sem nome ficam de fora
            val seenNames = mutableSetOf<String>()
            // Deduplicates in two passes that each keep the first occurrence: first by streamId,
            // then by name after trimming and lowercasing, so "Movie A" and " movie a " collapse
            // into one. The filter relies on seenNames.add returning false for a repeat, and blank
            // or null names are dropped.
            activity.allMovies = hotMovies.distinctBy { it.streamId }.filter {
                val nameKey = it.name.orEmpty().trim().lowercase()
                nameKey.isNotEmpty() && seenNames.add(nameKey)
            }
            activity.visibleMovies = activity.allMovies
            
            // Atualizar categorias - Favoritos sem contagem
            val updatedSpecialCategories = activity.categories.map { category ->
                when (category.id) {
                    "favorites" -> category.copy(count = 0) // Não mostrar contagem
                    "trending" -> category.copy(
                        count = activity.allMovies.take(36).size
                    )
                    else -> category
                }
            }
            
            // Trending's count is capped at 36, so 50 movies give 36 and 10 give 10. Favorites is
            // forced to 0, and the special categories stay ahead of the dynamic ones.
            val allSpecialCategories = mutableListOf<HotListCategory>()
            allSpecialCategories.addAll(updatedSpecialCategories)
            
            // Categorias dinâmicas
            activity.featuredMovies.forEach { category ->
                val count = activity.allMovies.count { it.categoryId == category.categoryId }
                // Só criar categoria se tiver filmes
                if (count > 0) {
                    // Names longer than 20 characters are cut to 20 and get "..", so a
                    // 25-character name ends up 22 long, while a name of exactly 20 characters
                    // stays as is.
                    allSpecialCategories.add(
                        HotListCategory(
                            id = category.categoryId,
                            name = category.categoryName.take(20) + if (category.categoryName.length > 20) ".." else "", // Limitar tamanho
                            iconResId = R.drawable.ic_hot_category,
                            count = count
                        )
                    )
                }
            }
            
            withContext(Dispatchers.Main) {
                com.syrenor.neobox.ui.HotListActivity.updateHotCategories(activity, allSpecialCategories)
            }
        } catch (e: Exception) {
            withContext(Dispatchers.Main) {
                com.syrenor.neobox.ui.HotListActivity.showLoadError(activity)
            }
        }
    }
}
