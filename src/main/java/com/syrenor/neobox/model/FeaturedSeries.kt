/*
 * Holds one featured series as Gson reads it from JSON. It carries both a series_id and a
 * stream_id, and alternate keys let "name" fill the title and "stream_icon" or "cover" fill the
 * banner field. The image fields are private and can be read only through the getters below, which
 * match those of FeaturedMovie in order and fallback.
 */
package com.syrenor.neobox.model

import com.syrenor.neobox.api.ImageUrlFix
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

/**
 * The image getters ([getBannerUrl], [getPortraitBannerUrl], [getTmdbBackdropUrl], [getTmdbPosterUrl])
 * pass the raw image fields through [ImageUrlFix], falling back to the other image fields in turn.
 */
data class FeaturedSeries(
    @SerializedName(value = "title", alternate = ["name"]) val title: String? = null,
    @SerializedName("series_id") val seriesId: Int? = null,
    @SerializedName("stream_id") val streamId: Int? = null,
    @SerializedName(value = "banner_url", alternate = ["stream_icon", "cover"]) private val bannerUrl: String? = null,
    @SerializedName("portrait_banner_url") private val portraitBannerUrl: String? = null,
    @SerializedName("tmdb_backdrop_url") private val tmdbBackdropUrl: String? = null,
    @SerializedName("tmdb_poster_url") private val tmdbPosterUrl: String? = null,
    @SerializedName("tmdb_year") val tmdbYear: String? = null,
    @SerializedName("tmdb_release_date") val tmdbReleaseDate: String? = null,
    @SerializedName("tmdb_overview") val tmdbOverview: String? = null,
    @SerializedName("rating") @JsonAdapter(RatingDeserializer::class) val rating: Double? = null,
    /** Preferred display name. */
    @SerializedName("display_title") val displayTitle: String? = null,
    @SerializedName("position") val position: Int? = null,
) {
    /**
     * Wide images come first, then tall ones. For example, with only tmdb_poster_url set, that
     * poster is the last candidate and the only one that can be picked.
     */
    fun getBannerUrl(): String? = ImageUrlFix.first(bannerUrl, tmdbBackdropUrl, portraitBannerUrl, tmdbPosterUrl)
    /**
     * Tall images are tried before wide ones, so a portrait slot uses a banner only when neither
     * portrait_banner_url nor tmdb_poster_url works.
     */
    fun getPortraitBannerUrl(): String? = ImageUrlFix.first(portraitBannerUrl, tmdbPosterUrl, bannerUrl, tmdbBackdropUrl)
    /**
     * Has no fallback, so a missing backdrop gives ImageUrlFix.normalize's result for null, even
     * when other image fields are present.
     */
    fun getTmdbBackdropUrl(): String? = ImageUrlFix.normalize(tmdbBackdropUrl)
    /**
     * Uses the tall-first order, with the TMDB poster leading ahead of portrait_banner_url.
     */
    fun getTmdbPosterUrl(): String? = ImageUrlFix.first(tmdbPosterUrl, portraitBannerUrl, bannerUrl, tmdbBackdropUrl)

}
