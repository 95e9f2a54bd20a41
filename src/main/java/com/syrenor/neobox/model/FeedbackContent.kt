/*
 * Puts a channel, movie or series episode behind one sealed type, so feedback code reads an id,
 * name and type tag the same way; ids and names are computed on each read and may be null.
 */
package com.syrenor.neobox.model

/**
 * Represents different types of content that can have feedback reported
 */
sealed class FeedbackContent {
    abstract val contentId: Int?
    abstract val contentName: String?
    abstract val contentType: String
    
    data class ChannelContent(
        val channel: Channel?
    ) : FeedbackContent() {
        override val contentType: String = "channel"
        override val contentId: Int? get() = channel?.streamId
        override val contentName: String? get() = channel?.name
    }
    
    data class MovieContent(
        val movie: Movie?,
        private val fallbackName: String? = null,
        private val fallbackId: Int? = null
    ) : FeedbackContent() {
        override val contentType: String = "movie"
        override val contentId: Int? get() = movie?.streamId ?: fallbackId
        override val contentName: String? get() = movie?.name ?: fallbackName
    }
    
    data class SeriesContent(
        val series: Series?,
        val episode: Episode?,
        val seriesName: String?,
        val seasonNumber: Int,
        val episodeNumber: Int,
        private val fallbackSeriesId: Int? = null
    ) : FeedbackContent() {
        override val contentType: String = "series"
        /**
         * The id falls back in order: series id, then episode id, then fallbackSeriesId; it is
         * null only when all three are missing.
         */
        override val contentId: Int? get() = series?.seriesId ?: episode?.id ?: fallbackSeriesId
        override val contentName: String? get() = seriesName ?: series?.name
        
        fun getEpisodeInfo(): String {
            // Example: season 2, episode 5 and title "Pilot" give "S2 E5 - Pilot"; with no episode
            // or no title it gives "S2 E5".
            return "S${seasonNumber} E${episodeNumber}" + (episode?.title?.let { " - $it" } ?: "")
        }
    }
}
