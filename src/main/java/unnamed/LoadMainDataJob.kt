/*
 * Loads tab configurations and channels into MainActivity while playerProgress is visible, then
 * launches refreshChannelsJob in the given scope.
 */
package unnamed

import android.view.View
import android.widget.Toast
import com.syrenor.neobox.ui.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LoadMainDataJob(val activity: MainActivity) {

    suspend fun loadMainDataJob(scope: CoroutineScope) {
        val activity = activity
        try {
            activity.binding.playerProgress.setVisibility(View.VISIBLE)
            activity.categories = MainActivity.getTabsModel(activity).getCategories(false)
            activity.channels = MainActivity.getTabsModel(activity).loadChannels(false)
            activity.categories.size
            activity.channels.size
            activity.isLoading = false
            activity.binding.playerProgress.setVisibility(View.GONE)
            // the loading overlay goes too, as at the end of MainDataLoadJob
            MainActivity.setLoading(activity, false)
            // The refresh starts only after isLoading is cleared, and it runs in its own
            // coroutine, so this method returns without waiting for it. On failure isLoading keeps
            // its value.
            scope.launch {
                RefreshChannelsJob(activity).invoke()
            }
        } catch (e: Exception) {
            activity.binding.playerProgress.setVisibility(View.GONE)
            MainActivity.setLoading(activity, false)
            Toast.makeText(activity, "Erro ao carregar dados", Toast.LENGTH_SHORT).show()
        }
    }
}
