/*
 * Declares reads and writes for EPG events keyed by a channel's int streamId. The time-based
 * queries take the reference instant (unix seconds) as a long now argument, so the caller
 * supplies it. getCurrentProgramsForChannels accepts a list of streamIds to look up several
 * channels in one call. getByStreamId alone returns a Flow; every other method suspends.
 */
package com.syrenor.neobox.data.database.dao

import kotlinx.coroutines.flow.Flow
import unnamed.EpgEvent

interface EpgDao {
    fun getByStreamId(streamId: Int): Flow<List<EpgEvent>>
    suspend fun getByStreamIdSync(streamId: Int): List<EpgEvent>
    suspend fun getCurrentProgram(streamId: Int, now: Long): EpgEvent?
    suspend fun getUpcomingPrograms(streamId: Int, now: Long, limit: Int): List<EpgEvent>
    suspend fun getCurrentProgramsForChannels(streamIds: List<Int>, now: Long): List<EpgEvent>
    suspend fun insert(epg: EpgEvent): Long
    suspend fun insertAll(list: List<EpgEvent>)
    suspend fun delete(epg: EpgEvent)
    suspend fun deleteAll()
    suspend fun deleteOldPrograms(timestamp: Long)
    suspend fun deleteByStreamId(streamId: Int)
    suspend fun getCountByStreamId(streamId: Int): Int
    suspend fun replaceByStreamId(streamId: Int, list: List<EpgEvent>)
}
