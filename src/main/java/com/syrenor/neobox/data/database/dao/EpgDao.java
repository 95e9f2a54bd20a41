/*
 * Declares reads and writes for EPG events keyed by a channel's int streamId. The time-based
 * queries take the reference instant as a long now argument, so the caller supplies it.
 * getCurrentProgramsForChannels accepts a list of streamIds to look up several channels in one
 * call. getByStreamId alone returns a z30 directly, and every other method uses a trailing
 * continuation.
 */
package com.syrenor.neobox.data.database.dao;

import java.util.List;

import kotlin.Unit;

import unnamed.EpgEvent;
import unnamed.um;
import unnamed.z30;

public interface EpgDao {
    
    z30 getByStreamId(int streamId);
    
    Object getByStreamIdSync(int streamId, um<? super List<EpgEvent>> continuation);
    
    Object getCurrentProgram(int streamId, long now, um<? super EpgEvent> continuation);
    
    Object getUpcomingPrograms(int streamId, long now, int limit, um<? super List<EpgEvent>> continuation);
    
    Object getCurrentProgramsForChannels(List<Integer> streamIds, long now, um<? super List<EpgEvent>> continuation);
    
    Object insert(EpgEvent epg, um<? super Long> continuation);
    
    Object insertAll(List<EpgEvent> list, um<? super Unit> continuation);
    
    Object delete(EpgEvent epg, um<? super Unit> continuation);
    
    Object deleteAll(um<? super Unit> continuation);
    
    Object deleteOldPrograms(long timestamp, um<? super Unit> continuation);
    
    Object deleteByStreamId(int streamId, um<? super Unit> continuation);
    
    Object getCountByStreamId(int streamId, um<? super Integer> continuation);
    
    Object replaceByStreamId(int streamId, List<EpgEvent> list, um<? super Unit> continuation);
}
