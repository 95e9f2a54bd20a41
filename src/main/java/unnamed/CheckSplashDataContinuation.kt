/*
 * Fetches categories, then channels, from the auth repository with false and reports whether both
 * are non-empty.
 */
package unnamed

import com.syrenor.neobox.ui.SplashActivity

internal suspend fun checkSplashData(activity: SplashActivity): Boolean {
    val categories = activity.authRepository.getCategories(false)
    val channels = activity.authRepository.loadChannels(false)
    return categories.isNotEmpty() && channels.isNotEmpty()
}
