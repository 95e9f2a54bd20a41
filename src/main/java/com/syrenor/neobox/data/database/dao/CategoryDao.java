/*
 * Declares category reads and writes, filtered by a type string or looked up by a category id.
 * getAllByType returns a z30 directly. Every other method takes a trailing continuation and
 * returns Object, with its result (a List<CategoryEntity>, a single entity, a Long for insert, or
 * Unit) passed through that continuation.
 */
package com.syrenor.neobox.data.database.dao;

import java.util.List;

import kotlin.Unit;

import unnamed.CategoryEntity;
import unnamed.um;
import unnamed.z30;

public interface CategoryDao {
    
    z30 getAllByType(String type);
    
    Object getAllByTypeSync(String type, um<? super List<CategoryEntity>> continuation);
    
    Object getByCategoryId(String categoryId, um<? super CategoryEntity> continuation);
    
    Object getAdultCategories(um<? super List<CategoryEntity>> continuation);
    
    Object insert(CategoryEntity category, um<? super Long> continuation);
    
    Object update(CategoryEntity category, um<? super Unit> continuation);
    
    Object delete(CategoryEntity category, um<? super Unit> continuation);
    
    Object insertAll(List<CategoryEntity> list, um<? super Unit> continuation);
    
    Object deleteAllByType(String type, um<? super Unit> continuation);
    
    /**
     * Takes only the category id and the new flag, not a whole entity.
     */
    Object setAdult(String categoryId, boolean isAdult, um<? super Unit> continuation);
    
    Object replaceAllByType(String type, List<CategoryEntity> list, um<? super Unit> continuation);
}
