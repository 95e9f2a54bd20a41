/*
 * Fills the kids screen from locally loaded data if it is available, and otherwise refreshes it
 * over the network behind a loading state.
 */
package unnamed

import android.widget.Toast
import com.syrenor.neobox.ui.KidsListActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

internal suspend fun KidsListActivity.loadKidsList() {
    try {
        // Favorites are read before the lists are built, so the filter and adapters see the
        // current set.
        favoriteIds = favoritesStore.getFavorites()

        val (cats, kidsList) = withContext(Dispatchers.IO) {
            loadKidsMoviesData()
        }
        // Both parts must be non-null to skip the network refresh.
        if (cats != null && kidsList != null) {
            categories = KidsListActivity.buildCategoryList(this, cats)
            movies = kidsList
            categoryAdapter.items = categories
            categoryAdapter.selectedIndex = 0
            categoryAdapter.notifyDataSetChanged()
            applyMovieFilter()
            KidsListActivity.selectInitialCategory(this)
            return
        }

        KidsListActivity.setLoading(this, true)
        // coroutineScope returns only when its block and any child coroutines it started have
        // finished, so the loading state clears afterwards.
        coroutineScope { loadKids(this@loadKidsList) }
        KidsListActivity.setLoading(this, false)
    } catch (e: Exception) {
        Toast.makeText(this, "Erro ao carregar: " + e.message, Toast.LENGTH_SHORT).show()
        KidsListActivity.setLoading(this, false)
    }
}
