/*
 * Fetches soccer standings on IO. It takes the first child's entries and sorts them, then passes
 * them to the activity on Main. A failed response, an empty body or an exception each leads to its
 * own screen state. updateLoading runs on Main last.
 */
package unnamed

import com.syrenor.neobox.ui.MatchDetailActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadStandings(activity: MatchDetailActivity) {
    // Fetch the standings off the main thread
    try {
        try {
            val response = withContext(Dispatchers.IO) { activity.fetchSoccerStandings() }
            
            if (response.isSuccessful && response.body() != null) {
                val data = response.body()!!
                
                // Entries of the first child's standings, if any
                val firstChild = data.children?.getOrNull(0)
                val standings = firstChild?.standings
                val entries = standings?.entries
                
                // Sorts by the table position (the rank stat) in ascending order; a missing rank
                // counts as 0. For example, ranks 3, 1 and 2 come out as 1, 2, 3.
                val sortedEntries = if (firstChild != null && standings != null && entries != null) {
                    entries.sortedWith(Comparator { first, second ->
                        val firstValue = first.rank
                        val secondValue = second.rank
                        firstValue.compareTo(secondValue) // Ascending
                    })
                } else {
                    // A missing child, standings or entry list gives an empty list, and
                    // applyStandings still runs.
                    emptyList()
                }
                
                withContext(Dispatchers.Main) {
                    // firstChild may be null here even when the response succeeded.
                    activity.applyStandings(sortedEntries, firstChild)
                }
            } else {
                // Unsuccessful response or empty body
                withContext(Dispatchers.Main) {
                    activity.showNoStandings()
                }
            }
        } catch (e: Exception) {
            // Any exception from the request, the sort or applyStandings ends up here.
            withContext(Dispatchers.Main) {
                activity.showStandingsError()
            }
        }
    } finally {
        // Runs after success, empty result and error alike.
        withContext(Dispatchers.Main) {
            activity.updateLoading()
        }
    }
}
