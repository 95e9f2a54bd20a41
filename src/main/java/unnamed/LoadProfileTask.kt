/*
 * Loading the profile here only clears all caches through CacheSyncHelper.
 */
package unnamed

import com.syrenor.neobox.ui.ProfileActivity

internal suspend fun ProfileActivity.loadProfile() {
    CacheSyncHelper.clearAllCaches(this)
}
