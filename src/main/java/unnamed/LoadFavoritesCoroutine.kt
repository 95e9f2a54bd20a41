/*
 * Returns the channel DAO's favorites, read synchronously, as a mutable set.
 */
package unnamed

suspend fun loadFavorites(repository: AuthRepository): MutableSet<String> {
    return CollectionUtils2.toMutableSet(repository.channelDao.getFavoritesSync())
}
