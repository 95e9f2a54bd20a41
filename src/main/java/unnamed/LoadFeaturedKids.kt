/*
 * Reads featured rows of type kids and converts each one with toFeaturedKids.
 */
package unnamed

private suspend fun FeaturedCache.loadFeaturedKids(): List<com.syrenor.neobox.model.FeaturedKids>? =
        featuredDao.getByTypeSync("kids").map { toFeaturedKids(it) }
