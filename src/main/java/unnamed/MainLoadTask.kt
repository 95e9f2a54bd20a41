/*
 * Loads the four content lists in parallel on the IO dispatcher and stores each in its cache
 * field.
 */
package unnamed

import com.syrenor.neobox.ui.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

suspend fun MainActivity.loadMainTask() {
    coroutineScope {
        val animesDeferred = async(Dispatchers.IO) { loadAnimes() }
        val kidsDeferred = async(Dispatchers.IO) { loadKids() }
        val moviesDeferred = async(Dispatchers.IO) { loadMovies() }
        val seriesDeferred = async(Dispatchers.IO) { loadSeries() }

        // If any load throws, the scope cancels the others and rethrows, so earlier fields may
        // already be set.
        cachedAnimes = animesDeferred.await()
        cachedKids = kidsDeferred.await()
        cachedMovies = moviesDeferred.await()
        cachedSeries = seriesDeferred.await()
    }
}
