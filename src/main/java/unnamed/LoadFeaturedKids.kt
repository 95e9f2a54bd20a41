/*
 * Reads featured rows of type kids and converts each one with toFeaturedKids.
 */
package unnamed

private suspend fun FeaturedCache.loadFeaturedKids(): List<FeaturedKids>? =
        featuredDao.getByTypeSync("kids").map { it.toFeaturedKids() }
