/*
 * Loads the EPG listings for one stream on the IO dispatcher. The cached rows are returned unless
 * they are empty or forceRefresh is set. A successful remote fetch maps each entry to a database
 * listing and replaces that stream's stored rows. A failed response or any exception falls back to
 * the cached list, which may be empty.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadEpgListings(
    repository: AuthRepository,
    streamId: Int,
    forceRefresh: Boolean
) =
    withContext(Dispatchers.IO) {
        val dao = repository.epgDao
        val cached = dao.getByStreamIdSync(streamId)
        if (cached.isNotEmpty() && !forceRefresh) return@withContext cached

        try {
            val auth = repository.credentials
            val response = RetrofitProvider.getApiService().getShortEpg(
                auth.username, auth.password, "get_short_epg", streamId
            )
            if (response.isSuccessful) {
                val remote = response.body()?.epgListings.orEmpty().map {
                    it.toDbListing(streamId)
                }
                dao.replaceByStreamId(streamId, remote)
                remote
            } else {
                cached
            }
        } catch (_: Exception) {
            cached
        }
    }
