/*
 * Holds one featured movie as Gson reads it from JSON. Alternate keys let a "name" key fill the
 * title, and let "stream_icon" or "cover" fill the banner field. The four image fields are
 * private, so callers reach images only through the getters below, and each getter sets its own
 * order of candidates.
 */
package com.syrenor.neobox.model

import com.syrenor.neobox.api.ImageUrlFix
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

/**
 * The image getters ([getBannerUrl], [getPortraitBannerUrl], [getTmdbBackdropUrl], [getTmdbPosterUrl])
 * pass the raw image fields through [ImageUrlFix], falling back to the other image fields in turn.
 */
data class FeaturedMovie(
    @SerializedName(value = "title", alternate = ["name"]) val title: String? = null,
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
     * Wide images are offered first, then tall ones. For example, if only portrait_banner_url and
     * tmdb_poster_url are set, the portrait value is the first non-null candidate
     * ImageUrlFix.first receives.
     */
    fun getBannerUrl(): String? = ImageUrlFix.first(bannerUrl, tmdbBackdropUrl, portraitBannerUrl, tmdbPosterUrl)
    /**
     * Reverses the landscape order: tall images are tried before wide ones, so a portrait slot
     * falls back to a banner only when both tall fields fail.
     */
    fun getPortraitBannerUrl(): String? = ImageUrlFix.first(portraitBannerUrl, tmdbPosterUrl, bannerUrl, tmdbBackdropUrl)
    /**
     * Unlike the other getters, this one has no fallback. A missing backdrop yields whatever
     * ImageUrlFix.normalize returns for null, even when other image fields are set.
     */
    fun getTmdbBackdropUrl(): String? = ImageUrlFix.normalize(tmdbBackdropUrl)
    /**
     * Follows the same tall-first order as getPortraitBannerUrl, except that the TMDB poster leads
     * ahead of portrait_banner_url.
     */
    fun getTmdbPosterUrl(): String? = ImageUrlFix.first(tmdbPosterUrl, portraitBannerUrl, bannerUrl, tmdbBackdropUrl)

}
