/*
 * A-Z search of MoviesListActivity: takes every movie (the cached catalogue, loaded on the IO
 * dispatcher), keeps those whose name or genre contains the query (ignoring case), drops adult
 * ones while the screen is locked, and shows them in the search grid with "TOTAL/n".
 */
package unnamed

import com.syrenor.neobox.model.Movie
import com.syrenor.neobox.ui.MoviesListActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun MoviesListActivity.searchMovies() {
    val all: List<Movie> = withContext(Dispatchers.IO) { SeriesRepository.loadMoviesCached(this@searchMovies, true) } ?: emptyList()
    val query = searchQuery.lowercase()
    var found: List<Movie> = all.filter {
        it.name.orEmpty().lowercase().contains(query) || it.genre.orEmpty().lowercase().contains(query)
    }
    if (!parentalUnlocked) {
        found = AdultContentFilter.filterAdultMovies(found, blockedIds) as List<Movie>
    }
    (binding.recyclerSearchResults.adapter as? MovieListAdapter)?.let {
        it.setMovies(found)
        it.setSelectedIds(favoriteIds)
    }
    binding.tvSearchResultsTotal.text = "TOTAL/" + found.size
}
