package unnamed

import com.syrenor.neobox.ui.SeriesListActivity

/**
 * Refresca lista de series
 */
suspend fun SeriesListActivity.refreshSeriesList() =
    SeriesRepository.loadSeriesCached(this, forceRefresh = true)
