/*
 * Reads featured rows of type "animes" synchronously and maps each one through toFeaturedAnimes.
 */
package unnamed

private suspend fun FeaturedCache.loadFeaturedAnimes() =
    featuredDao.getByTypeSync("animes").map { toFeaturedAnimes(it) }
