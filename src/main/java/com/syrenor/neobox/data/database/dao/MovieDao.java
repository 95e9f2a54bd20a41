/*
 * Declares movie queries and writes, where movies are addressed by an int streamId and grouped by
 * a string categoryId. The listings of all movies, by category and favorites each come in a
 * z30-returning form and a Sync form that delivers a List<MovieEntity> through a trailing
 * continuation. All other methods use the continuation form. The queries for continue watching,
 * recently watched and recently added take an int limit on how many movies they return.
 */
package com.syrenor.neobox.data.database.dao;

import java.util.List;

import kotlin.Unit;

import unnamed.um;
import unnamed.MovieEntity;
import unnamed.z30;

public interface MovieDao {
    
    z30 getAll();
    
    Object getAllSync(um<? super List<MovieEntity>> continuation);
    
    z30 getByCategory(String categoryId);
    
    Object getByCategorySync(String categoryId, um<? super List<MovieEntity>> continuation);
    
    Object getByStreamId(int streamId, um<? super MovieEntity> continuation);
    
    z30 getFavorites();
    
    Object getFavoritesSync(um<? super List<MovieEntity>> continuation);
    
    Object search(String query, um<? super List<MovieEntity>> continuation);
    
    Object getContinueWatching(int limit, um<? super List<MovieEntity>> continuation);
    
    Object getRecentlyWatched(int limit, um<? super List<MovieEntity>> continuation);
    
    Object getRecentlyAdded(int limit, um<? super List<MovieEntity>> continuation);
    
    Object insert(MovieEntity movie, um<? super Long> continuation);
    
    Object update(MovieEntity movie, um<? super Unit> continuation);
    
    Object delete(MovieEntity movie, um<? super Unit> continuation);
    
    Object insertAll(List<MovieEntity> list, um<? super Unit> continuation);
    
    Object setFavorite(int streamId, boolean isFavorite, um<? super Unit> continuation);
    
    /**
     * Records an int duration and a long timestamp for one streamId in a single call, rather than
     * through update with a whole entity.
     */
    Object updateWatchProgress(int streamId, int duration, long timestamp, um<? super Unit> continuation);
    
    Object deleteAll(um<? super Unit> continuation);
    
    Object getCount(um<? super Integer> continuation);
    
    Object replaceAll(List<MovieEntity> list, um<? super Unit> continuation);
}
