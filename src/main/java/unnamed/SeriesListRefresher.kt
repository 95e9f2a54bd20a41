package unnamed

import com.syrenor.neobox.ui.SeriesListActivity

/**
 * Refresca lista de series
 */
suspend fun SeriesListActivity.refreshSeriesList() =
    CacheSyncHelper.loadSeriesCached(this, forceApiFirst = true)
