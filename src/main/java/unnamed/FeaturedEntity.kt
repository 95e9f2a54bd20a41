/*
 * One row of the featured_content table: a featured item of one type (animes, kids, movies,
 * series) with its banner and TMDB image URLs, text fields, rating and order index. Unset fields
 * default to null, rating and order index 0 and the save time now.
 */
package unnamed

data class FeaturedEntity(
    val id: Long = 0L,
    val type: String,
    val streamId: Int,
    val title: String,
    val bannerUrl: String? = null,
    val portraitBannerUrl: String? = null,
    val tmdbBackdropUrl: String? = null,
    val tmdbPosterUrl: String? = null,
    val tmdbYear: String? = null,
    val tmdbReleaseDate: String? = null,
    val tmdbOverview: String? = null,
    val rating: Double = 0.0,
    val orderIndex: Int = 0,
    val lastUpdated: Long = System.currentTimeMillis()
)
