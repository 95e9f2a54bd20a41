/*
 * Returns the movie DAO's continue-watching query, called with 20.
 */
package unnamed

internal suspend fun loadContinueWatching(repository: AuthRepository) =
    repository.movieDao.getContinueWatching(20)
