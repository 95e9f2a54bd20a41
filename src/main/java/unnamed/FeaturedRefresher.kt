package unnamed

/**
 * Refresca contenido de películas destacadas
 */
suspend fun FeaturedCache.refreshFeaturedMovies() =
    refreshMovies(forceRefresh = true)
