/*
 * Declares reads and writes for featured content grouped by a type string, along with the
 * companion and the type constants that callers pass as that string. getByType returns a z30
 * directly. Every other method takes a trailing continuation, including getLastUpdated, which
 * delivers a Long per type, and hasData, which delivers a Boolean per type.
 */
package com.syrenor.neobox.data.database.dao;

import java.util.List;

import kotlin.Unit;

import unnamed.FeaturedEntity;
import unnamed.um;
import unnamed.FeaturedDaoCompanion;
import unnamed.z30;

public interface FeaturedDao {
    
    public static final FeaturedDaoCompanion Companion = FeaturedDaoCompanion.INSTANCE;
    /**
     * These are the four type values defined here. The methods take a plain String, so nothing in
     * their signatures restricts type to these constants.
     */
    public static final String TYPE_ANIMES = "animes";
    public static final String TYPE_KIDS = "kids";
    public static final String TYPE_MOVIES = "movies";
    public static final String TYPE_SERIES = "series";
    
    z30 getByType(String type);
    
    Object getByTypeSync(String type, um<? super List<FeaturedEntity>> continuation);
    
    Object getByTypeWithLimit(String type, int limit, um<? super List<FeaturedEntity>> continuation);
    
    Object insert(FeaturedEntity featured, um<? super Long> continuation);
    
    Object update(FeaturedEntity featured, um<? super Unit> continuation);
    
    Object insertAll(List<FeaturedEntity> list, um<? super Unit> continuation);
    
    Object deleteByType(String type, um<? super Unit> continuation);
    
    Object deleteAll(um<? super Unit> continuation);
    
    Object getCountByType(String type, um<? super Integer> continuation);
    
    Object replaceByType(String type, List<FeaturedEntity> list, um<? super Unit> continuation);
    
    Object getCount(um<? super Integer> continuation);
    
    Object getLastUpdated(String type, um<? super Long> continuation);
    
    Object hasData(String type, um<? super Boolean> continuation);
}
