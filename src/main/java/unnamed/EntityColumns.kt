/*
 * The column lists (after id) of each table, in the order of DatabaseSchemaHelper's DDL, and each
 * entity's values in that order, for the DAO implementations' insert and update statements.
 */
package unnamed

/**
 * Each name here pairs by position with the value at the same index in columnValues below, so
 * adding, dropping or moving a name means the same change there, or every later value is bound to
 * the wrong column. The id is not listed because insertArgs and updateArgs add it themselves: a
 * category's seven values become eight for an insert and nine for an update.
 */
internal val CATEGORY_COLUMNS = listOf("categoryId", "categoryName", "parentId", "type", "isAdult", "sortOrder", "lastUpdated")
internal fun CategoryEntity.columnValues(): Array<Any?> = arrayOf(categoryId, categoryName, parentId, type, isAdult, sortOrder, lastUpdated)

internal val CHANNEL_COLUMNS = listOf("streamId", "num", "name", "streamType", "streamIcon", "epgChannelId", "categoryId", "customSid", "tvArchive", "tvArchiveDuration", "directSource", "added", "isFavorite", "lastWatched", "lastUpdated")
/**
 * Fifteen names and fifteen values. toChannelEntity sets neither isFavorite nor lastWatched, so a
 * channel mapped from the panel writes whatever its entity holds in those two columns.
 */
internal fun ChannelEntity.columnValues(): Array<Any?> = arrayOf(streamId, num, name, streamType, streamIcon, epgChannelId, categoryId, customSid, tvArchive, tvArchiveDuration, directSource, added, isFavorite, lastWatched, lastUpdated)

internal val EPG_COLUMNS = listOf("epgId", "channelId", "streamId", "title", "description", "start", "end", "startTimestamp", "stopTimestamp", "lang", "lastUpdated")
/**
 * lastUpdated is read from the entity, so an EpgEvent built earlier carries the time of its
 * construction, not the time of the write.
 */
internal fun EpgEvent.columnValues(): Array<Any?> = arrayOf(epgId, channelId, streamId, title, description, start, end, startTimestamp, stopTimestamp, lang, lastUpdated)

internal val MOVIE_COLUMNS = listOf("streamId", "num", "name", "streamType", "streamIcon", "rating", "rating5Based", "categoryId", "containerExtension", "customSid", "directSource", "added", "releaseDate", "duration", "plot", "cast", "director", "genre", "backdropPath", "youtubeTrailer", "cover", "isFavorite", "lastWatched", "watchProgress", "lastUpdated")
/**
 * This is the longest list, with twenty-five columns, so an update of a movie binds twenty-seven
 * values.
 */
internal fun MovieEntity.columnValues(): Array<Any?> = arrayOf(streamId, num, name, streamType, streamIcon, rating, rating5Based, categoryId, containerExtension, customSid, directSource, added, releaseDate, duration, plot, cast, director, genre, backdropPath, youtubeTrailer, cover, isFavorite, lastWatched, watchProgress, lastUpdated)

internal val SERIES_COLUMNS = listOf("seriesId", "num", "name", "streamType", "cover", "plot", "cast", "director", "genre", "releaseDate", "rating", "rating5Based", "backdropPath", "youtubeTrailer", "episodeRunTime", "categoryId", "isFavorite", "lastWatched", "lastUpdated")
/**
 * Nineteen columns. backdropPath here is the single string that toSeriesEntities keeps from the
 * panel's list.
 */
internal fun SeriesEntity.columnValues(): Array<Any?> = arrayOf(seriesId, num, name, streamType, cover, plot, cast, director, genre, releaseDate, rating, rating5Based, backdropPath, youtubeTrailer, episodeRunTime, categoryId, isFavorite, lastWatched, lastUpdated)

internal val EPISODE_COLUMNS = listOf("episodeId", "seriesId", "season", "episodeNum", "title", "containerExtension", "plot", "durationSecs", "movieImage", "releaseDate", "added", "directSource", "watchProgress", "lastWatched", "lastUpdated")
/**
 * Fifteen columns. watchProgress and lastWatched are written as the entity holds them, which is 0
 * and null unless they were set.
 */
internal fun EpisodeEntity.columnValues(): Array<Any?> = arrayOf(episodeId, seriesId, season, episodeNum, title, containerExtension, plot, durationSecs, movieImage, releaseDate, added, directSource, watchProgress, lastWatched, lastUpdated)

internal val FEATURED_COLUMNS = listOf("type", "streamId", "title", "bannerUrl", "portraitBannerUrl", "tmdbBackdropUrl", "tmdbPosterUrl", "tmdbYear", "tmdbReleaseDate", "tmdbOverview", "rating", "orderIndex", "lastUpdated")
/**
 * Thirteen columns with type first. rating and orderIndex default to 0.0 and 0 in the entity and
 * are written as they are.
 */
internal fun FeaturedEntity.columnValues(): Array<Any?> = arrayOf(type, streamId, title, bannerUrl, portraitBannerUrl, tmdbBackdropUrl, tmdbPosterUrl, tmdbYear, tmdbReleaseDate, tmdbOverview, rating, orderIndex, lastUpdated)

/** Values of an insert: the id first, then the columns. */
internal fun insertArgs(id: Long, values: Array<Any?>): Array<Any?> = Array(values.size + 1) { if (it == 0) id else values[it - 1] }

/** Values of an update by id: the id, the columns, then the id again for the WHERE. */
internal fun updateArgs(id: Long, values: Array<Any?>): Array<Any?> = Array(values.size + 2) { if (it == 0 || it == values.size + 1) id else values[it - 1] }
