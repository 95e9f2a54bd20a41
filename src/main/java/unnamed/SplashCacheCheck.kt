/*
 * Returns true when loading profiles without a forced refresh yields at least one.
 */
package unnamed

import com.syrenor.neobox.ui.SplashActivity

suspend fun SplashActivity.splashCacheCheck(): Boolean {
    val hasCachedProfiles = authRepository.loadChannels(forceRefresh = false).isNotEmpty()
    return hasCachedProfiles
}
