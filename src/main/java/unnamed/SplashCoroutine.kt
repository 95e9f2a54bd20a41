/*
 * Runs after the splash's update check when no update stops it: the splash banners
 * (banners_splash.php) are shown when there are any; otherwise the splash goes on loading.
 */
package unnamed

import com.syrenor.neobox.ui.SplashActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun splashCoroutine(activity: SplashActivity) {
    val banners = try {
        withContext(Dispatchers.IO) { ApiServiceProvider2.getApiService().getSplashBanners() }
            .body()?.banners.orEmpty().filter { !it.imageUrl.isNullOrEmpty() }
    } catch (e: Exception) {
        emptyList()
    }
    if (banners.isNotEmpty()) {
        SplashActivity.showBanners(activity, banners)
    } else {
        SplashActivity.startLoading(activity)
    }
}
