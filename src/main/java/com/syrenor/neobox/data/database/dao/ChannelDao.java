/*
 * Declares channel queries and writes, where channels are addressed by an int streamId and grouped
 * by a string categoryId. The three listing queries (all, by category, favorites) each come in two
 * forms. One returns a z30 directly, and a Sync form delivers a List<ChannelEntity> through a
 * trailing continuation. Every other method also uses the continuation form, with counts delivered
 * as Integer and insert as Long.
 */
package com.syrenor.neobox.data.database.dao;

import java.util.List;

import kotlin.Unit;

import unnamed.ChannelEntity;
import unnamed.um;
import unnamed.z30;

public interface ChannelDao {
    
    z30 getAll();
    
    Object getAllSync(um<? super List<ChannelEntity>> continuation);
    
    z30 getByCategory(String categoryId);
    
    Object getByCategorySync(String categoryId, um<? super List<ChannelEntity>> continuation);
    
    Object getByStreamId(int streamId, um<? super ChannelEntity> continuation);
    
    z30 getFavorites();
    
    Object getFavoritesSync(um<? super List<ChannelEntity>> continuation);
    
    Object search(String query, um<? super List<ChannelEntity>> continuation);
    
    Object getRecentlyWatched(int limit, um<? super List<ChannelEntity>> continuation);
    
    Object insert(ChannelEntity channel, um<? super Long> continuation);
    
    Object update(ChannelEntity channel, um<? super Unit> continuation);
    
    Object delete(ChannelEntity channel, um<? super Unit> continuation);
    
    Object insertAll(List<ChannelEntity> list, um<? super Unit> continuation);
    
    /**
     * These take only the streamId and the new value, not a ChannelEntity.
     */
    Object setFavorite(int streamId, boolean isFavorite, um<? super Unit> continuation);
    
    Object updateLastWatched(int streamId, long timestamp, um<? super Unit> continuation);
    
    Object deleteAll(um<? super Unit> continuation);
    
    Object getCount(um<? super Integer> continuation);
    
    Object getCountByCategory(String categoryId, um<? super Integer> continuation);
    
    Object replaceAll(List<ChannelEntity> list, um<? super Unit> continuation);
}
