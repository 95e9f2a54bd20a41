/*
 * The two lists of FavoritesActivity. LoadFavoritesTask shows the favourite movies and series
 * (the ids kept by FavoritesStore, looked up in the cached catalogue by filterFavorites);
 * LoadHistoryTask shows the movies being watched (favoritesLoader: the continue-watching rows).
 * showFavoritesContent puts either in the grid: the empty panel with its message when there is
 * nothing, else the grid, and the total.
 */
package unnamed

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.syrenor.neobox.ui.FavoritesActivity

class LoadFavoritesTask(private val activity: FavoritesActivity) {
    suspend operator fun invoke() {
        val store = activity.favoritesAdapter
        val (movies, series) = filterFavorites(activity, store.getFavorites(), store.getSeriesFavorites())
        showFavoritesContent(activity, movies + series, "Nenhum favorito adicionado")
    }
}

class LoadHistoryTask(private val activity: FavoritesActivity) {
    suspend operator fun invoke() {
        val (movies, series) = favoritesLoader(activity)
        showFavoritesContent(activity, movies + series, "Nenhum conteúdo assistido")
    }
}

internal fun showFavoritesContent(activity: FavoritesActivity, items: List<Any?>, emptyMessage: String) {
    val grid = activity.binding.recyclerFavorites
    val adapter = grid.adapter as? FavoritesListAdapter ?: FavoritesListAdapter(activity).also {
        grid.layoutManager = GridLayoutManager(activity, 6)
        grid.adapter = it
    }
    adapter.items = items.filterNotNull()
    adapter.notifyDataSetChanged()
    activity.binding.tvTotal.text = "TOTAL/" + adapter.items.size
    activity.binding.tvEmptyMessage.text = emptyMessage
    activity.binding.layoutEmpty.visibility = if (adapter.items.isEmpty()) View.VISIBLE else View.GONE
    grid.visibility = if (adapter.items.isEmpty()) View.GONE else View.VISIBLE
}
