/*
 * Declares category reads and writes, filtered by a type string or looked up by a category id.
 * getAllByType returns a Flow; every other method suspends, with its result (a list, a single
 * entity or null, a Long row id for insert, or Unit).
 */
package com.syrenor.neobox.data.database.dao

import kotlinx.coroutines.flow.Flow
import unnamed.CategoryEntity

interface CategoryDao {
    fun getAllByType(type: String): Flow<List<CategoryEntity>>
    suspend fun getAllByTypeSync(type: String): List<CategoryEntity>
    suspend fun getByCategoryId(categoryId: String): CategoryEntity?
    suspend fun getAdultCategories(): List<CategoryEntity>
    suspend fun insert(category: CategoryEntity): Long
    suspend fun update(category: CategoryEntity)
    suspend fun delete(category: CategoryEntity)
    suspend fun insertAll(list: List<CategoryEntity>)
    suspend fun deleteAllByType(type: String)

    /** Takes only the category id and the new flag, not a whole entity. */
    suspend fun setAdult(categoryId: String, isAdult: Boolean)
    suspend fun replaceAllByType(type: String, list: List<CategoryEntity>)
}
