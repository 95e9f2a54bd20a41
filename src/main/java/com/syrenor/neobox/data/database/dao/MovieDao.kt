/*
 * Declares movie queries and writes, where movies are addressed by an int streamId and grouped by
 * a string categoryId. The listings of all movies, by category and favorites each come as a Flow
 * and a suspending Sync form. The queries for continue watching, recently watched and recently
 * added take an int limit on how many movies they return.
 */
package com.syrenor.neobox.data.database.dao

import kotlinx.coroutines.flow.Flow
import unnamed.MovieEntity

interface MovieDao {
    fun getAll(): Flow<List<MovieEntity>>
    suspend fun getAllSync(): List<MovieEntity>
    fun getByCategory(categoryId: String): Flow<List<MovieEntity>>
    suspend fun getByCategorySync(categoryId: String): List<MovieEntity>
    suspend fun getByStreamId(streamId: Int): MovieEntity?
    fun getFavorites(): Flow<List<MovieEntity>>
    suspend fun getFavoritesSync(): List<MovieEntity>
    suspend fun search(query: String): List<MovieEntity>
    suspend fun getContinueWatching(limit: Int): List<MovieEntity>
    suspend fun getRecentlyWatched(limit: Int): List<MovieEntity>
    suspend fun getRecentlyAdded(limit: Int): List<MovieEntity>
    suspend fun insert(movie: MovieEntity): Long
    suspend fun update(movie: MovieEntity)
    suspend fun delete(movie: MovieEntity)
    suspend fun insertAll(list: List<MovieEntity>)
    suspend fun setFavorite(streamId: Int, isFavorite: Boolean)

    /**
     * Records an int duration and a long timestamp for one streamId in a single call, rather than
     * through update with a whole entity.
     */
    suspend fun updateWatchProgress(streamId: Int, duration: Int, timestamp: Long)
    suspend fun deleteAll()
    suspend fun getCount(): Int
    suspend fun replaceAll(list: List<MovieEntity>)
}
