/*
 * Fetches a league's logo from its scoreboard and pairs it with the category id.
 */
package unnamed

import com.syrenor.neobox.model.LeagueCategory
import com.syrenor.neobox.ui.GamesActivity

internal suspend fun loadLeagueLogo(
        activity: GamesActivity,
        cat: LeagueCategory,
    ): Pair<String, String>? {
        return try {
            val resp = activity.api.getSoccerScoreboard(cat.apiSlug, null)
            if (!resp.isSuccessful) return null
            val logo = resp.body()?.leagues?.firstOrNull()?.logoUrl
            // A failed response, a missing or empty logo, or any exception all yield null.
            if (logo.isNullOrEmpty()) null else Pair(cat.id, logo)
        } catch (e: kotlin.coroutines.cancellation.CancellationException) {
            throw e
        } catch (e: Exception) { null }
    }
