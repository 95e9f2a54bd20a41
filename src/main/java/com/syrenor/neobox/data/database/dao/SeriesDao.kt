/*
 * Declares queries and writes for both series and their episodes. Series are addressed by an int
 * seriesId and grouped by categoryId, while episodes are addressed by an int episodeId and tied to
 * a series through seriesId. Lists come either as a Flow (all series, by category, favorites,
 * episodes of a series) or from a suspending call. getSeasons returns the seasons of a series,
 * and getEpisodesBySeason then takes one of them as its season argument.
 */
package com.syrenor.neobox.data.database.dao

import kotlinx.coroutines.flow.Flow
import unnamed.EpisodeEntity
import unnamed.SeriesEntity

interface SeriesDao {
    fun getAll(): Flow<List<SeriesEntity>>
    suspend fun getAllSync(): List<SeriesEntity>
    fun getByCategory(categoryId: String): Flow<List<SeriesEntity>>
    suspend fun getByCategorySync(categoryId: String): List<SeriesEntity>
    suspend fun getBySeriesId(seriesId: Int): SeriesEntity?

    /** Unlike the other listing queries in this interface, favorites have no Sync form. */
    fun getFavorites(): Flow<List<SeriesEntity>>
    suspend fun search(query: String): List<SeriesEntity>
    suspend fun getRecentlyWatched(limit: Int): List<SeriesEntity>
    fun getEpisodesBySeries(seriesId: Int): Flow<List<EpisodeEntity>>
    suspend fun getEpisodesBySeriesSync(seriesId: Int): List<EpisodeEntity>
    suspend fun getSeasons(seriesId: Int): List<Int>
    suspend fun getEpisodesBySeason(seriesId: Int, season: Int): List<EpisodeEntity>
    suspend fun getEpisodeById(episodeId: Int): EpisodeEntity?
    suspend fun getContinueWatchingEpisodes(limit: Int): List<EpisodeEntity>
    suspend fun insert(series: SeriesEntity): Long
    suspend fun update(series: SeriesEntity)

    /**
     * Series and episodes have separate bulk inserts and deletes, and replaceAllSeries takes only
     * series, so episodes are written through their own methods.
     */
    suspend fun insertAllSeries(list: List<SeriesEntity>)
    suspend fun insertAllEpisodes(list: List<EpisodeEntity>)
    suspend fun insertEpisode(episodeEntity: EpisodeEntity): Long
    suspend fun setFavorite(seriesId: Int, isFavorite: Boolean)
    suspend fun updateLastWatched(seriesId: Int, timestamp: Long)

    /**
     * Takes the same arguments as MovieDao.updateWatchProgress: an int duration and a long
     * timestamp, here for one episodeId.
     */
    suspend fun updateEpisodeProgress(episodeId: Int, duration: Int, timestamp: Long)
    suspend fun deleteAllSeries()
    suspend fun deleteAllEpisodes()
    suspend fun deleteEpisodesBySeries(seriesId: Int)
    suspend fun getSeriesCount(): Int
    suspend fun replaceAllSeries(list: List<SeriesEntity>)
}
