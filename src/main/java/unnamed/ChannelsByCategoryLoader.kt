/*
 * Returns a fresh list copy of the channels stored for one category.
 */
package unnamed

suspend fun loadChannelsByCategory(epgRepository: AuthRepository, categoryId: String) =
    epgRepository.channelDao.getByCategorySync(categoryId).toChannelModels()
