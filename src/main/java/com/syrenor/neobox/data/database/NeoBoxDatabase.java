/*
 * Declares the app's database as an abstract RoomDatabase with one accessor per DAO, covering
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

import android.content.Context;

import androidx.room.RoomDatabase;

import unnamed.DatabaseHolder2;

public abstract class NeoBoxDatabase extends RoomDatabase {
    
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

    public static final DatabaseHolder2 Companion = new DatabaseHolder2();

    public static NeoBoxDatabase getInstance(Context context) {
        return Companion.getDatabase(context);
    }

    public static NeoBoxDatabase getDatabase(Context context) {
        return Companion.getDatabase(context);
    }
}
