/*
 * Models one featured entry that Gson fills from JSON, with title also read from "name", the
 * banner also read from "stream_icon" or "cover", and rating read through RatingDeserializer. The
 * four raw image URLs stay private, and callers read the derived getters. Each getter passes the
 * raw values to ImageUrlFix on every access, so nothing is cached.
 */
package com.syrenor.neobox.model

import com.syrenor.neobox.api.ImageUrlFix
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so a key missing from the JSON leaves its field null; equals
 * and copy still include the private raw URLs.
 */
data class FeaturedAnimes(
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
     * Landscape sources come first: the banner, then the TMDB backdrop, then the portrait banner
     * and TMDB poster.
     */
    val bannerUrl: String?
        get() = ImageUrlFix.first(
            rawBannerUrl,
            rawTmdbBackdropUrl,
            rawPortraitBannerUrl,
            rawTmdbPosterUrl
        )

    /**
     * Puts the portrait sources ahead of the landscape ones, the reverse of bannerUrl.
     */
    val portraitBannerUrl: String?
        get() = ImageUrlFix.first(
            rawPortraitBannerUrl,
            rawTmdbPosterUrl,
            rawBannerUrl,
            rawTmdbBackdropUrl
        )

    /**
     * Has no fallback, unlike the other getters: it only normalizes the TMDB backdrop.
     */
    val tmdbBackdropUrl: String?
        get() = ImageUrlFix.normalize(rawTmdbBackdropUrl)

    /**
     * Uses the same order as portraitBannerUrl, except that the TMDB poster comes before the
     * portrait banner.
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
        "FeaturedAnimes(title=" + title + ", streamId=" + streamId + ", bannerUrl=" + rawBannerUrl +
            ", portraitBannerUrl=" + rawPortraitBannerUrl + ", tmdbBackdropUrl=" + rawTmdbBackdropUrl +
            ", tmdbPosterUrl=" + rawTmdbPosterUrl + ", tmdbYear=" + tmdbYear + ", tmdbReleaseDate=" + tmdbReleaseDate +
            ", tmdbOverview=" + tmdbOverview + ", rating=" + rating + ", displayTitle=" + displayTitle +
            ", position=" + position + ")"
}
