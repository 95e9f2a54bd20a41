/*
 * Maps the rows of a FeaturedDaoImpl query: kind 0 a list for the type's Flow (the query is kept
 * for the Flow's reruns), 1 and 2 a list of FeaturedEntity, 3 the latest lastUpdated or null,
 * 4 whether the type has rows, 5 and 6 a count.
 */
package unnamed

import android.database.Cursor
import androidx.room.RoomSQLiteQuery
import java.util.concurrent.Callable

class FeaturedQueryCallable(val dao: FeaturedDaoImpl, val query: RoomSQLiteQuery, val kind: Int) : Callable<Any?> {
    override fun call(): Any? = when (kind) {
        0, 1, 2 -> dao.__db.queryList(query, kind != 0, ::toFeatured)
        3 -> dao.__db.queryList(query) { if (it.isNull(0)) null else it.getLong(0) }.firstOrNull()
        4 -> dao.__db.queryList(query) { it.getInt(0) != 0 }.firstOrNull() ?: false
        else -> dao.__db.queryList(query) { it.getInt(0) }.firstOrNull() ?: 0
    }

    private fun toFeatured(c: Cursor) = FeaturedEntity(
        c.long("id"), c.str("type"), c.int("streamId"), c.str("title"), c.strN("bannerUrl"), c.strN("portraitBannerUrl"),
        c.strN("tmdbBackdropUrl"), c.strN("tmdbPosterUrl"), c.strN("tmdbYear"), c.strN("tmdbReleaseDate"),
        c.strN("tmdbOverview"), c.dbl("rating"), c.int("orderIndex"), c.long("lastUpdated")
    )
}
