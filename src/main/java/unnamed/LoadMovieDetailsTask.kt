/*
 * Loads movie info on the IO dispatcher, binds it and starts playback, then searches by parsed
 * title and year to enrich it and launches a further details load. Missing info, a failed response
 * or an exception shows a toast and clears loading; success returns without clearing it.
 */
package unnamed

import android.widget.Toast
import com.syrenor.neobox.ui.MediaDetailActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import androidx.lifecycle.lifecycleScope

internal suspend fun MediaDetailActivity.loadMovieDetails(movieId: Int) {
    try {
        val response = withContext(Dispatchers.IO) {
            fetchMovieInfo(movieId)
        }
        if (response.isSuccessful) {
            // The body may carry the data under info or movieData; info is used when both are
            // present.
            val info = response.body()?.let { resp ->
                resp.info ?: resp.movieData
            }
            if (info != null) {
                movieInfo = info
                bindMovieInfo(info)
                playMovieStream()

                val (title, year) = parseTitleAndYear(info.name)
                val tmdbInfo = withContext(Dispatchers.IO) {
                    searchTmdbMovie(title, year)
                }

                // A null search result leaves the already bound info as it is.
                if (tmdbInfo != null) {
                    bindTmdbMovieInfo(tmdbInfo, info)
                }

                lifecycleScope.launch {
                    loadSimilarMovies()
                }
                return
            } else {
                Toast.makeText(this@loadMovieDetails, "Carregando informações...", Toast.LENGTH_SHORT).show()
            }
        } else {
            Toast.makeText(this@loadMovieDetails, "Carregando informações...", Toast.LENGTH_SHORT).show()
        }
        setLoading(false)
    } catch (e: Exception) {
        Toast.makeText(this@loadMovieDetails, "Erro ao carregar detalhes", Toast.LENGTH_SHORT).show()
        setLoading(false)
    }
}
