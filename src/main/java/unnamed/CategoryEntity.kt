/*
 * One row of the categories table: a live, movie or series category of the panel, unique per
 * (categoryId, type). Kotlin callers build it with named arguments; unset fields default to
 * parentId 0, type "live", not adult, sortOrder 0 and the save time now.
 */
package unnamed

data class CategoryEntity(
    val id: Long = 0L,
    val categoryId: String,
    val categoryName: String,
    val parentId: Int = 0,
    val type: String = "live",
    val isAdult: Boolean = false,
    val sortOrder: Int = 0,
    val lastUpdated: Long = System.currentTimeMillis()
)
