/*
 * Declares channel queries and writes, where channels are addressed by an int streamId and grouped
 * by a string categoryId. The three listing queries (all, by category, favorites) each come in two
 * forms: a Flow, and a Sync form that suspends and returns the list. Counts are Int, insert
 * returns the row id.
 */
package com.syrenor.neobox.data.database.dao

import kotlinx.coroutines.flow.Flow
import unnamed.ChannelEntity

interface ChannelDao {
    fun getAll(): Flow<List<ChannelEntity>>
    suspend fun getAllSync(): List<ChannelEntity>
    fun getByCategory(categoryId: String): Flow<List<ChannelEntity>>
    suspend fun getByCategorySync(categoryId: String): List<ChannelEntity>
    suspend fun getByStreamId(streamId: Int): ChannelEntity?
    fun getFavorites(): Flow<List<ChannelEntity>>
    suspend fun getFavoritesSync(): List<ChannelEntity>
    suspend fun search(query: String): List<ChannelEntity>
    suspend fun getRecentlyWatched(limit: Int): List<ChannelEntity>
    suspend fun insert(channel: ChannelEntity): Long
    suspend fun update(channel: ChannelEntity)
    suspend fun delete(channel: ChannelEntity)
    suspend fun insertAll(list: List<ChannelEntity>)

    /** These take only the streamId and the new value, not a ChannelEntity. */
    suspend fun setFavorite(streamId: Int, isFavorite: Boolean)
    suspend fun updateLastWatched(streamId: Int, timestamp: Long)
    suspend fun deleteAll()
    suspend fun getCount(): Int
    suspend fun getCountByCategory(categoryId: String): Int
    suspend fun replaceAll(list: List<ChannelEntity>)
}
