/*
 * Loads channels through the repository, accepting cached data instead of forcing a refresh.
 */
package unnamed

import com.syrenor.neobox.model.Channel

internal suspend fun fetchChannels(repository: AuthRepository): List<Channel> {
    return repository.loadChannels(forceRefresh = false)
}
