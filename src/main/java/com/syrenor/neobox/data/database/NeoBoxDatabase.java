/*
 * Declares the app's database as an abstract ChannelDatabase with one accessor per DAO, covering
 * categories, channels, EPG events, movies, series and featured content. NeoBoxDatabase_Impl
 * supplies each accessor, creating each DAO once on first use.
 */
package com.syrenor.neobox.data.database;

import com.syrenor.neobox.data.database.dao.CategoryDao;
import com.syrenor.neobox.data.database.dao.ChannelDao;
import com.syrenor.neobox.data.database.dao.EpgDao;
import com.syrenor.neobox.data.database.dao.FeaturedDao;
import com.syrenor.neobox.data.database.dao.MovieDao;
import com.syrenor.neobox.data.database.dao.SeriesDao;

import unnamed.NeoBoxDatabaseCompanion;
import unnamed.ChannelDatabase;

public abstract class NeoBoxDatabase extends ChannelDatabase {
    
    private static final String DATABASE_NAME = "neobox_database";
    
    public abstract CategoryDao categoryDao();
    
    public abstract ChannelDao channelDao();
    
    public abstract EpgDao epgDao();
    
    public abstract MovieDao movieDao();
    
    public abstract SeriesDao seriesDao();
    
    public abstract FeaturedDao featuredDao();
    
    /**
     * Public and volatile, so a reference one thread writes here is seen by other threads that
     * read it.
     */
    public static volatile NeoBoxDatabase INSTANCE;

    public static final NeoBoxDatabaseCompanion Companion = new NeoBoxDatabaseCompanion();
}
