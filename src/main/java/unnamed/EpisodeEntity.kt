/*
 * One row of the episodes table: an episode of a series (by seriesId and season) with its info
 * fields, watch progress and last watch time.
 */
package unnamed

data class EpisodeEntity(
    val id: Long = 0L,
    val episodeId: Int,
    val seriesId: Int,
    val season: Int,
    val episodeNum: String? = null,
    val title: String,
    val containerExtension: String? = null,
    val plot: String? = null,
    val durationSecs: Int? = null,
    val movieImage: String? = null,
    val releaseDate: String? = null,
    val added: String? = null,
    val directSource: String? = null,
    val watchProgress: Int = 0,
    val lastWatched: Long? = null,
    val lastUpdated: Long = System.currentTimeMillis()
)
