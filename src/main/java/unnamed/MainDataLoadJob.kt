/*
 * Runs the main screen's startup load in a fixed order, updating the activity's loading status
 * text between stages: live categories and channels, then movies and series, then highlights, then
 * hand-off to the live tab. Movies and series run inside their own try block, so a failure there
 * skips their timestamps and category cache but still lets highlights load. Any other exception
 * ends the load with the loading state cleared and an error toast. Results are stored on the
 * MainActivity fields and shared with the fragments through it.
 */
package unnamed

import android.content.Context
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.syrenor.neobox.ui.LiveFragment
import com.syrenor.neobox.ui.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class MainDataLoadJob(
    private val activity: MainActivity
) {
    suspend operator fun invoke() {
        try {
            Credentials.prepare()
            activity.binding.loadingStatusText.text = "Carregando canais..."

            // Categories are loaded before channels, and both are written to the activity before
            // any later stage runs; an exception here skips the whole movies, series and
            // highlights path.
            activity.categories = MainActivity.getTabsModel(activity).getCategories(true)
            activity.channels = MainActivity.getTabsModel(activity).loadChannels(true)

            activity.categories.size
            activity.channels.size

            activity.binding.loadingStatusText.text = "Carregando filmes e séries..."

            // Movies and series are best effort; highlights are loaded either way
            try {
                val movies     = ItemCollection()
                val series     = ItemCollection()
                val movieCats  = ItemCollection()
                val seriesCats = ItemCollection()

                run {
                    // The four empty collections created above are the same instances passed to
                    // CategoryCacheCoroutine below.
                    MainLoadTask(
                        activity      = activity,
                        movies        = movies,
                        series        = series,
                        movieCats     = movieCats,
                        seriesCats    = seriesCats
                    )
                }

                // All four cache keys get one shared timestamp, so they are always recorded as
                // written at the same moment.
                val now = System.currentTimeMillis()
                activity.getSharedPreferences("neobox_cache", Context.MODE_PRIVATE)
                    .edit()
                    .putLong("movies_timestamp", now)
                    .putLong("movie_categories_timestamp", now)
                    .putLong("series_timestamp", now)
                    .putLong("series_categories_timestamp", now)
                    .apply()

                withContext(Dispatchers.IO) {
                    CategoryCacheCoroutine(
                        activity = activity,
                        movies = movies,
                        movieCategories = movieCats,
                        series = series,
                        seriesCategories = seriesCats
                    )
                }
            } catch (e: Exception) {
            }

            activity.binding.loadingStatusText.text = "Carregando destaques..."

            withContext(Dispatchers.IO) {
                HighlightsLoadJob(activity).invoke()
            }

            activity.binding.loadingStatusText.text = "Finalizando..."

            // The loading flag is cleared before the live tab's loader is launched.
            activity.isLoadingData = false
            val liveFragment =
                activity.supportFragmentManager.findFragmentByTag("LiveFragment")
                        as? LiveFragment
            // When no fragment is registered under this tag, nothing is launched; otherwise the
            // loader runs in the fragment's view scope and is cancelled with that view.
            liveFragment?.viewLifecycleOwner
                ?.lifecycleScope
                ?.launch { LiveFragmentLoader(liveFragment).invoke(this) }

            MainActivity.setLoading(activity, false)

        } catch (e: Exception) {
            // Clearing the loading state on the failure path too keeps the loading UI from staying
            // up after an error.
            MainActivity.setLoading(activity, false)
            Toast.makeText(
                activity,
                "Erro ao carregar dados",
                Toast.LENGTH_SHORT
            ).show()
        }
    }
}
