/*
 * One row of the series table: a series with its catalogue fields, favourite flag and last watch
 * time. Unset fields default to null, streamType "series", not favourite and the save time now.
 */
package unnamed

data class SeriesEntity(
    val id: Long = 0L,
    val seriesId: Int,
    val num: String? = null,
    val name: String,
    val streamType: String = "series",
    val cover: String? = null,
    val plot: String? = null,
    val cast: String? = null,
    val director: String? = null,
    val genre: String? = null,
    val releaseDate: String? = null,
    val rating: String? = null,
    val rating5Based: Double? = null,
    val backdropPath: String? = null,
    val youtubeTrailer: String? = null,
    val episodeRunTime: String? = null,
    val categoryId: String? = null,
    val isFavorite: Boolean = false,
    val lastWatched: Long? = null,
    val lastUpdated: Long = System.currentTimeMillis()
)
