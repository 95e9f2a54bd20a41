/*
 * Writes the favorite flag for one stream id through the repository's channel DAO.
 */
package unnamed

class ChannelFavoriteSetter(
    private val repository: AuthRepository,
    private val streamId: Int,
    private val isFavorite: Boolean
) {
    suspend operator fun invoke() {
        repository.channelDao.setFavorite(streamId, isFavorite)
    }
}
