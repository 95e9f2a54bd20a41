/*
 * Gets the tabs model from the activity, syncs series with a forced refresh on the IO dispatcher
 * and returns that list.
 */
package unnamed

import com.syrenor.neobox.model.Series
import com.syrenor.neobox.ui.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun refreshMain(activity: MainActivity): List<Series> {
    val repository = MainActivity.getTabsModel(activity)
    return withContext(Dispatchers.IO) {
        repository.syncSeries(forceRefresh = true)
    }
}
