/*
 * Models one featured kids entry parsed by Gson from JSON. title also accepts the "name" key, the
 * banner accepts "stream_icon" or "cover", and rating goes through RatingDeserializer. The private
 * raw image URLs are reached only through getters that recompute their result from ImageUrlFix on
 * each read.
 */
package com.syrenor.neobox.model

import com.syrenor.neobox.api.ImageUrlFix
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

/**
 * All fields are nullable with null defaults, so absent JSON keys stay null; the data-class
 * equals, hashCode and copy cover the private raw URLs too.
 */
data class FeaturedKids(
    @SerializedName(value = "title", alternate = ["name"])
    val title: String? = null,

    @SerializedName("stream_id")
    val streamId: Int? = null,

    @SerializedName(value = "banner_url", alternate = ["stream_icon", "cover"])
    private val rawBannerUrl: String? = null,

    @SerializedName("portrait_banner_url")
    private val rawPortraitBannerUrl: String? = null,

    @SerializedName("tmdb_backdrop_url")
    private val rawTmdbBackdropUrl: String? = null,

    @SerializedName("tmdb_poster_url")
    private val rawTmdbPosterUrl: String? = null,

    @SerializedName("tmdb_year")
    val tmdbYear: String? = null,

    @SerializedName("tmdb_release_date")
    val tmdbReleaseDate: String? = null,

    @SerializedName("tmdb_overview")
    val tmdbOverview: String? = null,

    @JsonAdapter(RatingDeserializer::class)
    @SerializedName("rating")
    val rating: Double? = null,

    @SerializedName("display_title")
    val displayTitle: String? = null,

    @SerializedName("position")
    val position: Int? = null
) {
    /**
     * Candidates go to ImageUrlFix.first in landscape-first order: banner, TMDB backdrop, portrait
     * banner, TMDB poster.
     */
    val bannerUrl: String?
        get() = ImageUrlFix.first(
            rawBannerUrl,
            rawTmdbBackdropUrl,
            rawPortraitBannerUrl,
            rawTmdbPosterUrl
        )

    /**
     * Portrait candidates lead here, and the landscape ones serve only as later choices.
     */
    val portraitBannerUrl: String?
        get() = ImageUrlFix.first(
            rawPortraitBannerUrl,
            rawTmdbPosterUrl,
            rawBannerUrl,
            rawTmdbBackdropUrl
        )

    /**
     * Reads only the TMDB backdrop field, with no fallback to the other image fields.
     */
    val tmdbBackdropUrl: String?
        get() = ImageUrlFix.normalize(rawTmdbBackdropUrl)

    /**
     * Tries the TMDB poster first, then the same sequence as portraitBannerUrl.
     */
    val tmdbPosterUrl: String?
        get() = ImageUrlFix.first(
            rawTmdbPosterUrl,
            rawPortraitBannerUrl,
            rawBannerUrl,
            rawTmdbBackdropUrl
        )

    // Prints the raw stored values under their JSON-facing property names
    override fun toString(): String =
        "FeaturedKids(title=" + title + ", streamId=" + streamId + ", bannerUrl=" + rawBannerUrl +
            ", portraitBannerUrl=" + rawPortraitBannerUrl + ", tmdbBackdropUrl=" + rawTmdbBackdropUrl +
            ", tmdbPosterUrl=" + rawTmdbPosterUrl + ", tmdbYear=" + tmdbYear + ", tmdbReleaseDate=" + tmdbReleaseDate +
            ", tmdbOverview=" + tmdbOverview + ", rating=" + rating + ", displayTitle=" + displayTitle +
            ", position=" + position + ")"
}
