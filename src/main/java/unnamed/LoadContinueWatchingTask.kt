/*
 * Returns y61.t0 applied to the movie DAO's continue-watching query, called with 20.
 */
package unnamed

internal suspend fun loadContinueWatching(repository: AuthRepository) =
    y61.t0(repository.movieDao.getContinueWatching(20))
