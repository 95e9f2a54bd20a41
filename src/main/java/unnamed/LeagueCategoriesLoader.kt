/*
 * Loads every league category's logo concurrently in the receiver scope, one async per category,
 * then waits for all of them; the results keep the input order.
 */
package unnamed

import com.syrenor.neobox.model.LeagueCategory
import com.syrenor.neobox.ui.GamesActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

internal suspend fun CoroutineScope.loadLeagueCategories(activity: GamesActivity, categories: List<LeagueCategory>) =
    categories.map { category ->
        async { loadLeagueLogo(activity, category) }
    }.awaitAll()
