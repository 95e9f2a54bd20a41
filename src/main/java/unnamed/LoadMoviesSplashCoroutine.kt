/*
 * Force-refreshes the movie categories and then the movies, logging any failure instead of
 * propagating it.
 */
package unnamed

import android.util.Log
import com.syrenor.neobox.ui.SplashActivity

suspend fun SplashActivity.loadMoviesSplash() = try {
    authRepository.getMovieCategories(true)
    authRepository.loadMovies(true)
} catch (e: Exception) {
    Log.e("SplashActivity", "Erro ao carregar filmes", e)
}
