/*
 * Suspend function object that calls the API service's getFullEpg with the two constructor
 * strings, the fixed action get_simple_data_table and the channel's stream id, and returns the raw
 * result.
 */
package unnamed

import com.syrenor.neobox.api.ApiService
import com.syrenor.neobox.model.Channel
import kotlinx.coroutines.CoroutineScope

/** Loads the simple EPG data table for one channel. */
class EpgDataLoader(
    private val pageDebugUrl: Channel,
    private val cfg: String,
    private val ep: String
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        val service: ApiService = ApiServiceProvider2.getApiService()
        val streamId = pageDebugUrl.streamId
        return service.getFullEpg(cfg, ep, "get_simple_data_table", streamId)
    }
}
