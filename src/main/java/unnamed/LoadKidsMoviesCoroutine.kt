/*
 * Fetches the VOD movie streams with the activity's credentials on the IO dispatcher and returns
 * the raw API result.
 */
package unnamed

import com.syrenor.neobox.ui.KidsListActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun KidsListActivity.loadKidsMovies() =
    withContext(Dispatchers.IO) {
        RetrofitProvider.getApiService().getMovies(username, password, "get_vod_streams")
    }
