/*
 * Copies between the panel's models (Channel, Movie, Series, EpgListing) and the database
 * entities, field by field under the same names. A series' backdropPath list is stored as its
 * first item; EPG timestamps arrive as strings of unix seconds.
 */
package unnamed

import com.syrenor.neobox.model.Channel
import com.syrenor.neobox.model.EpgListing
import com.syrenor.neobox.model.Movie
import com.syrenor.neobox.model.Series

/**
 * A null name or categoryId becomes an empty string, and a null streamType becomes "live". A null
 * tvArchive or tvArchiveDuration becomes 0, so those columns never receive null from this mapper.
 * The favourite and watch fields are left to the entity's defaults.
 */
fun Channel.toChannelEntity(): ChannelEntity = ChannelEntity(
    streamId = streamId, num = num, name = name ?: "", streamType = streamType ?: "live", streamIcon = streamIcon,
    epgChannelId = epgChannelId, categoryId = categoryId ?: "", customSid = customSid, tvArchive = tvArchive ?: 0,
    tvArchiveDuration = tvArchiveDuration ?: 0, directSource = directSource, added = added
)

/**
 * None of isFavorite, lastWatched or lastUpdated is passed back, so a round trip through the
 * database does not bring them to the Channel.
 */
fun ChannelEntity.toChannel(): Channel = Channel(
    num = num, name = name, streamType = streamType, streamId = streamId, streamIcon = streamIcon,
    epgChannelId = epgChannelId, added = added, categoryId = categoryId, customSid = customSid,
    tvArchive = tvArchive, directSource = directSource, tvArchiveDuration = tvArchiveDuration
)

/**
 * Keeps order and size: one entity per channel, with the same defaults as toChannelEntity.
 */
fun List<Channel>.toChannelEntities(): List<ChannelEntity> = map { it.toChannelEntity() }

fun List<ChannelEntity>.toChannelModels(): List<Channel> = map { it.toChannel() }

/**
 * Only name ("") and streamType ("movie") get defaults. categoryId is copied as it is, null
 * included, unlike a channel's.
 */
fun List<Movie>.toMovieEntities(): List<MovieEntity> = map {
    MovieEntity(
        streamId = it.streamId, num = it.num, name = it.name ?: "", streamType = it.streamType ?: "movie",
        streamIcon = it.streamIcon, rating = it.rating, rating5Based = it.rating5Based, categoryId = it.categoryId,
        containerExtension = it.containerExtension, customSid = it.customSid, directSource = it.directSource,
        added = it.added, releaseDate = it.releaseDate, duration = it.duration, plot = it.plot, cast = it.cast,
        director = it.director, genre = it.genre, backdropPath = it.backdropPath, youtubeTrailer = it.youtubeTrailer,
        cover = it.cover
    )
}

/**
 * Like toChannel, this drops the row's watch and favourite columns.
 */
fun List<MovieEntity>.toMovies(): List<Movie> = map {
    Movie(
        num = it.num, name = it.name, streamType = it.streamType, streamId = it.streamId, streamIcon = it.streamIcon,
        rating = it.rating, rating5Based = it.rating5Based, added = it.added, categoryId = it.categoryId,
        containerExtension = it.containerExtension, customSid = it.customSid, directSource = it.directSource,
        cover = it.cover, plot = it.plot, cast = it.cast, director = it.director, genre = it.genre,
        releaseDate = it.releaseDate, duration = it.duration, backdropPath = it.backdropPath,
        youtubeTrailer = it.youtubeTrailer
    )
}

/**
 * backdropPath keeps only the list's first URL, so a series with three backdrops stores one, and a
 * null or empty list stores null. streamType is not passed and takes the entity's default.
 */
fun List<Series>.toSeriesEntities(): List<SeriesEntity> = map {
    SeriesEntity(
        seriesId = it.seriesId, num = it.num, name = it.name ?: "", cover = it.cover, plot = it.plot, cast = it.cast,
        director = it.director, genre = it.genre, releaseDate = it.releaseDate, rating = it.rating,
        rating5Based = it.rating5Based, backdropPath = it.backdropPath?.firstOrNull(), youtubeTrailer = it.youtubeTrailer,
        episodeRunTime = it.episodeRunTime, categoryId = it.categoryId
    )
}

/**
 * The stored single backdrop comes back as a one-item list, and a null one as null.
 */
fun List<SeriesEntity>.toSeriesList(): List<Series> = map {
    Series(
        num = it.num, name = it.name, seriesId = it.seriesId, cover = it.cover, plot = it.plot, cast = it.cast,
        director = it.director, genre = it.genre, releaseDate = it.releaseDate, rating = it.rating,
        rating5Based = it.rating5Based, backdropPath = it.backdropPath?.let { path -> listOf(path) },
        youtubeTrailer = it.youtubeTrailer, episodeRunTime = it.episodeRunTime, categoryId = it.categoryId
    )
}

/** An EPG listing as the epg row of [streamId]; toDbListing is its other name. */
fun EpgListing.toEpgEvent(streamId: Int): EpgEvent = EpgEvent(
    epgId = epgId, channelId = channelId, streamId = streamId, title = title ?: "", description = description,
    start = start ?: "", end = end ?: "", startTimestamp = startTimestamp?.toLongOrNull() ?: 0L,
    stopTimestamp = stopTimestamp?.toLongOrNull() ?: 0L, lang = lang
)

/**
 * Delegates to toEpgEvent, so both names give the same row. A timestamp string of "123" becomes
 * 123L, while a null or non-numeric one becomes 0L, which toProgramItem later returns as "0"
 * rather than null.
 */
fun EpgListing.toDbListing(streamId: Int): EpgEvent = toEpgEvent(streamId)

/** A stored epg row back as the listing the player's guide panel shows (EpgLoader). */
fun EpgEvent.toProgramItem(): EpgListing = EpgListing(
    id = id.toString(), epgId = epgId, title = title, lang = lang, start = start, end = end,
    description = description, channelId = channelId, startTimestamp = startTimestamp.toString(),
    stopTimestamp = stopTimestamp.toString()
)
