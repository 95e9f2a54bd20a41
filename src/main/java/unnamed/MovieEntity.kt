/*
 * One row of the movies table: a VOD stream with its catalogue fields, favourite flag, last watch
 * time and watch progress. Unset fields default to null, streamType "movie", not favourite,
 * progress 0 and the save time now.
 */
package unnamed

data class MovieEntity(
    val id: Long = 0L,
    val streamId: Int,
    val num: String? = null,
    val name: String,
    val streamType: String = "movie",
    val streamIcon: String? = null,
    val rating: String? = null,
    val rating5Based: Double? = null,
    val categoryId: String? = null,
    val containerExtension: String? = null,
    val customSid: String? = null,
    val directSource: String? = null,
    val added: String? = null,
    val releaseDate: String? = null,
    val duration: String? = null,
    val plot: String? = null,
    val cast: String? = null,
    val director: String? = null,
    val genre: String? = null,
    val backdropPath: String? = null,
    val youtubeTrailer: String? = null,
    val cover: String? = null,
    val isFavorite: Boolean = false,
    val lastWatched: Long? = null,
    val watchProgress: Int = 0,
    val lastUpdated: Long = System.currentTimeMillis()
)
