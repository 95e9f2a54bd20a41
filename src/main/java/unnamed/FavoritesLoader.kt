/*
 * Loads the session's continue-watching entries on the IO dispatcher and returns them paired with
 * an always-empty second list.
 */
package unnamed

import com.syrenor.neobox.ui.FavoritesActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun favoritesLoader(activity: FavoritesActivity): Pair<List<Any?>, List<Any?>> {
    val repo = activity.session!!
    val entries = withContext(Dispatchers.IO) { loadContinueWatching(repo) }
    return entries to emptyList()
}
