/*
 * Declares reads and writes for featured content grouped by a type string, along with the type
 * constants that callers pass as that string. getByType returns a Flow; every other method
 * suspends, including getLastUpdated (null when the type has no row) and hasData.
 */
package com.syrenor.neobox.data.database.dao

import kotlinx.coroutines.flow.Flow
import unnamed.FeaturedEntity

interface FeaturedDao {
    fun getByType(type: String): Flow<List<FeaturedEntity>>
    suspend fun getByTypeSync(type: String): List<FeaturedEntity>
    suspend fun getByTypeWithLimit(type: String, limit: Int): List<FeaturedEntity>
    suspend fun insert(featured: FeaturedEntity): Long
    suspend fun update(featured: FeaturedEntity)
    suspend fun insertAll(list: List<FeaturedEntity>)
    suspend fun deleteByType(type: String)
    suspend fun deleteAll()
    suspend fun getCountByType(type: String): Int
    suspend fun replaceByType(type: String, list: List<FeaturedEntity>)
    suspend fun getCount(): Int
    suspend fun getLastUpdated(type: String): Long?
    suspend fun hasData(type: String): Boolean

    companion object {
        /**
         * These are the four type values defined here. The methods take a plain String, so
         * nothing in their signatures restricts type to these constants.
         */
        const val TYPE_ANIMES = "animes"
        const val TYPE_KIDS = "kids"
        const val TYPE_MOVIES = "movies"
        const val TYPE_SERIES = "series"
    }
}
