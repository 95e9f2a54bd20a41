/*
 * Loads the cached featured rows of type "series" and maps each one into a featured series.
 */
package unnamed

class FeaturedSeriesLoader2(private val repository: FeaturedCache) {
    suspend operator fun invoke(): List<Any> {
        val entities = repository.featuredDao.getByTypeSync("series")
        return entities.map { repository.toFeaturedSeries(it) }
    }
}
