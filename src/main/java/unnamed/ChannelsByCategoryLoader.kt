/*
 * Returns a fresh list copy of the channels stored for one category.
 */
package unnamed

private suspend fun AuthRepository.loadChannelsByCategory(category: String) =
    channelDao.getByCategorySync(category).toList()
