/*
 * Loads the cached featured rows of type "movies" and maps each one into a featured movie.
 */
package unnamed

class FeaturedMoviesLoader(private val repository: FeaturedCache) {
    suspend operator fun invoke(): List<Any> {
        val entities = repository.featuredDao.getByTypeSync("movies")
        return entities.map { repository.toFeaturedMovie(it) }
    }
}
