/*
 * Fetches the soccer scoreboard for a league using its API slug.
 */
package unnamed

import com.syrenor.neobox.model.LeagueCategory
import com.syrenor.neobox.ui.GamesActivity

internal suspend fun GamesActivity.loadScoreboard(category: LeagueCategory) =
    api.getSoccerScoreboard(category.apiSlug, null)
