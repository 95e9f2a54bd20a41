/*
 * Declares queries and writes for both series and their episodes. Series are addressed by an int
 * seriesId and grouped by categoryId, while episodes are addressed by an int episodeId and tied to
 * a series through seriesId. Lists come either as a z30 returned directly (all series, by
 * category, favorites, episodes of a series) or through a trailing continuation. getSeasons
 * delivers a List<Integer> of seasons, and getEpisodesBySeason then takes one of them as its
 * season argument.
 */
package com.syrenor.neobox.data.database.dao;

import java.util.List;

import kotlin.Unit;

import unnamed.EpisodeEntity;
import unnamed.SeriesEntity;
import unnamed.um;
import unnamed.z30;

public interface SeriesDao {
    
    z30 getAll();
    
    Object getAllSync(um<? super List<SeriesEntity>> continuation);
    
    z30 getByCategory(String categoryId);
    
    Object getByCategorySync(String categoryId, um<? super List<SeriesEntity>> continuation);
    
    Object getBySeriesId(int seriesId, um<? super SeriesEntity> continuation);
    
    /**
     * Unlike the other listing queries in this interface, favorites have no Sync form.
     */
    z30 getFavorites();
    
    Object search(String query, um<? super List<SeriesEntity>> continuation);
    
    Object getRecentlyWatched(int limit, um<? super List<SeriesEntity>> continuation);
    
    z30 getEpisodesBySeries(int seriesId);
    
    Object getEpisodesBySeriesSync(int seriesId, um<? super List<EpisodeEntity>> continuation);
    
    Object getSeasons(int seriesId, um<? super List<Integer>> continuation);
    
    Object getEpisodesBySeason(int seriesId, int season, um<? super List<EpisodeEntity>> continuation);
    
    Object getEpisodeById(int episodeId, um<? super EpisodeEntity> continuation);
    
    Object getContinueWatchingEpisodes(int limit, um<? super List<EpisodeEntity>> continuation);
    
    Object insert(SeriesEntity series, um<? super Long> continuation);
    
    Object update(SeriesEntity series, um<? super Unit> continuation);
    
    /**
     * Series and episodes have separate bulk inserts and deletes, and replaceAllSeries takes only
     * series, so episodes are written through their own methods.
     */
    Object insertAllSeries(List<SeriesEntity> list, um<? super Unit> continuation);
    
    Object insertAllEpisodes(List<EpisodeEntity> list, um<? super Unit> continuation);
    
    Object insertEpisode(EpisodeEntity episodeEntity, um<? super Long> continuation);
    
    Object setFavorite(int seriesId, boolean isFavorite, um<? super Unit> continuation);
    
    Object updateLastWatched(int seriesId, long timestamp, um<? super Unit> continuation);
    
    /**
     * Takes the same arguments as MovieDao.updateWatchProgress: an int duration and a long
     * timestamp, here for one episodeId.
     */
    Object updateEpisodeProgress(int episodeId, int duration, long timestamp, um<? super Unit> continuation);
    
    Object deleteAllSeries(um<? super Unit> continuation);
    
    Object deleteAllEpisodes(um<? super Unit> continuation);
    
    Object deleteEpisodesBySeries(int seriesId, um<? super Unit> continuation);
    
    Object getSeriesCount(um<? super Integer> continuation);
    
    Object replaceAllSeries(List<SeriesEntity> list, um<? super Unit> continuation);
}
