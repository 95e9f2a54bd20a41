/*
 * The splash's first preload stage: the live categories and channels, fetched from the panel
 * into the database.
 */
package unnamed

import com.syrenor.neobox.ui.SplashActivity

class SplashLoadCoroutine2(private val activity: SplashActivity) {
    suspend operator fun invoke() {
        activity.authRepository.getCategories(true)
        activity.authRepository.loadChannels(true)
    }
}
